/*
 * Uses Robolectric to check ChartShowActivity. It covers the title picked by the CHART_SELECTED_1
 * index, the default title when there is no extra, the TouchImageView content, fullscreen only in
 * landscape, and the share intent. It also covers the path from a ChartOptionsActivity row into
 * the chart screen and back up.
 */
package org.teldeno.GoldKuwait;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.core.app.NavUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ChartShowActivityTest {

	private static ChartShowActivity start(Intent intent) {
		// setup() moves the activity through create, start and resume, so its title and views
		// exist.
		return Robolectric.buildActivity(ChartShowActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheChosenChartAndSharesIt() {
		ChartShowActivity activity = start(new Intent().putExtra("CHART_SELECTED_1", 6));
		assertEquals("10 Years - USD", activity.getTitle());
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof TouchImageView);
		assertEquals(0, activity.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
		// Without the extra, the title falls back to the one for index 0.
		assertEquals("Live Gold - USD", start(new Intent()).getTitle());

		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share)));
		// The share action starts a chooser, and the actual send intent rides inside it as
		// EXTRA_INTENT.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Gold Chart 10 Years - USD", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" is \n https://www.kitco.com/LFgif/au3650nyb.gif\n"));
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeIsFullscreen() {
		assertEquals(FLAG_FULLSCREEN, start(new Intent()).getWindow().getAttributes().flags & FLAG_FULLSCREEN);
	}

	@Test
	public void launcherRowStartsThatChartWhoseUpLeadsBack() {
		ChartOptionsActivity options = Robolectric.buildActivity(ChartOptionsActivity.class).setup().get();
		assertEquals("5 Years", options.getListAdapter().getItem(5));
		// A click on position 5 reaches onListItemClick, which records the started intent.
		options.getListView().performItemClick(null, 5, 5);
		Intent started = shadowOf(options).getNextStartedActivity();
		assertEquals(ChartShowActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(5, started.getIntExtra("CHART_SELECTED_1", -1));

		ChartShowActivity chart = start(started);
		// The parent activity is read from the manifest, so up navigation from the chart leads to
		// the list.
		assertEquals(ChartOptionsActivity.class.getName(), NavUtils.getParentActivityName(chart));
		assertTrue(chart.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
	}
}
