/*
 * Shows one gold price chart image, chosen by an integer intent extra, in a zoomable image view
 * and lets the user share the chart's address as text. onCreate maps the extra to a title string
 * and an image address, starts a background download into the view and makes the view the content.
 * onOptionsItemSelected handles Up navigation and a share chooser. onStart and onStop write to
 * shared Global fields, recording this activity as current and marking the app as running.
 */
package org.teldeno.GoldKuwait;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.core.app.NavUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChartShowActivity extends Activity {

	TouchImageView img ;
	String strImgUrl = "";
	int iSelectedChart ;

	private AlarmManager alarmManager;

	/**
	 * Reads the default display's sides on every call: equal sides give square, a smaller width
	 * gives portrait, and anything else gives landscape, so 1080 by 1920 yields portrait.
	 */
	public int getScreenOrientation(){
	    final Display defaultDisplay = getWindowManager().getDefaultDisplay();
	    if (defaultDisplay.getWidth() == defaultDisplay.getHeight()){
	        return Configuration.ORIENTATION_SQUARE;
	    } else{
	        if(defaultDisplay.getWidth() < defaultDisplay.getHeight()){
	            return Configuration.ORIENTATION_PORTRAIT;
	        } else {
	            return Configuration.ORIENTATION_LANDSCAPE;
	        }
	    }
	}
	@Override
	protected void onStart() 
	{
		super.onStart();
		// Records this instance as the current activity, which onStop compares against before
		// clearing the running flag.
		Global.globalContextForAD = ChartShowActivity.this;
		Global.isAppRunning = true;
	}
	@Override
	protected void onStop() 
	{
		super.onStop();
		// Cleared on stop unless a newly started activity has already set it in its own onStart.
		if (Global.globalContextForAD == this)
			Global.isAppRunning = false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Show the Up button in the action bar.
		setupActionBar();
		String strTitle = "";
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Indexes 0 to 6 each pick a title and an image address, and a missing extra falls back to
		// 0. Any other value matches no case, so the title becomes just " - USD" and the image
		// address stays empty.
		iSelectedChart = getIntent().getIntExtra("CHART_SELECTED_1", 0);
		switch (iSelectedChart)
		{
		case 0 :
			strTitle = getResources().getString(R.string.ChartOptions_1);
		strImgUrl = "https://www.kitco.com/images/live/gold.gif";
		break;
		case 1 :
			strTitle = getResources().getString(R.string.ChartOptions_2);
		strImgUrl = "https://www.kitco.com/LFgif/au0030lnb.gif";
		break;
		case 2 :
			strTitle = getResources().getString(R.string.ChartOptions_3);
		strImgUrl = "https://www.kitco.com/LFgif/au0060lnb.gif";
		break;
		case 3 :
			strTitle = getResources().getString(R.string.ChartOptions_4);
		strImgUrl = "https://www.kitco.com/LFgif/au0182nyb.gif";
		break;
		case 4 :
			strTitle = getResources().getString(R.string.ChartOptions_5);
		strImgUrl = "https://www.kitco.com/LFgif/au0365nyb.gif";
		break;
		case 5 :
			strTitle = getResources().getString(R.string.ChartOptions_6);
		strImgUrl = "https://www.kitco.com/LFgif/au1825nyb.gif";
		break;
		case 6:
			strTitle = getResources().getString(R.string.ChartOptions_7);
		strImgUrl = "https://www.kitco.com/LFgif/au3650nyb.gif";
		break;
		}
		setTitle(strTitle + " - USD");
		// The field starts null on every new instance, so each creation builds its own view.
		if (img == null)
		{
			img = new TouchImageView(this);            
			
		}
		// The download is handed img and the chosen address, then runs in the background; zoom and
		// content are set right away without waiting for it.
		new DownloadImageTask(img).execute(strImgUrl);
		img.setMaxZoom(4f);
		setContentView(img);
		// Full screen is applied only if the display is wider than tall when the activity is
		// created; square and portrait displays keep the status bar.
		if (getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	private void setupActionBar() {
		getActionBar().setDisplayHomeAsUpEnabled(true);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.pray_timings, menu);
		return true;
	}

	private void decideDisplayLanguage(String strLanguage)
	{
		if (strLanguage.equals("AR"))
		{
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String modifiedDate;

		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.


		switch (item.getItemId()) {
		case android.R.id.home:
			// Returns to the parent activity declared for this one, and the next line replaces the
			// default transition with slide animations.
			NavUtils.navigateUpFromSameTask(this);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			return true;


		case R.id.action_share:
			// Today's date as weekday, day, month name and year goes into the shared text along
			// with the title and image address.
			modifiedDate = new SimpleDateFormat("EEE, d MMM yyyy").format(new Date()); 
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				// Adding the Subject tag
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Gold Chart " + getTitle());
				// Adding the chart's address into the Send
				sendIntent.putExtra(Intent.EXTRA_TEXT, "Gold Chart " + getTitle() + " on " + modifiedDate + " is \n " + strImgUrl + "\n"); 
				startActivity(Intent.createChooser(sendIntent, "Share via"));
				
			
			return true;




		}
		// Items not handled above get the default handling.
		return super.onOptionsItemSelected(item);
	}



}
