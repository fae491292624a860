/*
 * Shows the names in the ChartOptions string array as a plain list; tapping a row starts
 * ChartShowActivity with that row's position in the CHART_SELECTED_1 extra.
 */
package org.teldeno.GoldKuwait;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ChartOptionsActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.ChartOptions)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, ChartShowActivity.class);
		// The extra holds the zero-based row index, so the order of the ChartOptions array is what
		// the chart screen receives.
		intent.putExtra("CHART_SELECTED_1", position);
		startActivity(intent);
	}
}
