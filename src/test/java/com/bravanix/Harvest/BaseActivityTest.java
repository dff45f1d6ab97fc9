/*
 * Drives the tab bar of BaseActivity and checks, after each tap, that the view holder holds
 * exactly one child containing that tab's content view and that only the tapped tab's image uses
 * its selected drawable. The four arrays are parallel, so index i names one tab in each. JUnit
 * makes a new instance per test method, so each test gets a freshly built activity.
 */
package com.bravanix.Harvest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravanix.Harvest.home.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	private static final int[] TABS = { R.id.harvest, R.id.calculate, R.id.fill, R.id.nourish,
			R.id.inspire };
	private static final int[] PLAIN = { R.drawable.harvest, R.drawable.calculate,
			R.drawable.fill, R.drawable.nourish, R.drawable.inspire };
	private static final int[] SELECTED = { R.drawable.selected_harvest,
			R.drawable.selected_calculate, R.drawable.selected_fill, R.drawable.selected_nourish,
			R.drawable.selected_inspire };
	private static final int[] CONTENT = { R.id.harvestWebview, R.id.areaText,
			R.id.soilConversionsWebview, R.id.nourishListing, R.id.layout_quoteview };

	private BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	private ViewGroup holder = activity.findViewById(R.id.viewHolder);

	@Test
	public void eachTabShowsItsViewAndSelectsOnlyItsImage() {
		// The activity opens on tab 1, and the loop visits every other tab before ending back on
		// 1.
		assertShows(1);
		for (int tab : new int[] { 0, 2, 3, 4, 1 }) {
			activity.findViewById(TABS[tab]).performClick();
			assertShows(tab);
		}
	}

	@Test
	public void tappingTheCurrentTabChangesNothing() {
		activity.findViewById(R.id.nourish).performClick();
		View shown = holder.getChildAt(0);
		activity.findViewById(R.id.nourish).performClick();
		// The same instance shows that a second tap on the open tab neither rebuilds nor replaces
		// the shown view.
		assertSame(shown, holder.getChildAt(0));
		assertShows(3);
	}

	private void assertShows(int tab) {
		assertEquals(1, holder.getChildCount());
		assertNotNull(holder.getChildAt(0).findViewById(CONTENT[tab]));
		for (int i = 0; i < TABS.length; i++) {
			ImageView image = activity.findViewById(TABS[i]);
			// Drawables are compared by the resource they were created from, so each image must
			// come from its selected drawable exactly when its index is the shown tab.
			assertEquals(i == tab ? SELECTED[i] : PLAIN[i],
					shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}
}
