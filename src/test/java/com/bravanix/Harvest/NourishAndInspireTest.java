/*
 * Exercises the nourish tab's expandable list and the inspire tab's quote viewer inside
 * BaseActivity, and runs ExpandAnimation on a real row layout. Tests tap a tab and then drain the
 * main looper so the list or quote view is laid out before it is queried. The quote position is
 * kept in a static Constants field that outlasts the activity, so each test resets it to the first
 * quote. Touch and key input go through the activity's or list's dispatch methods, followed by
 * looper idling, so handlers and posted work run in order.
 */
package com.bravanix.Harvest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravanix.Harvest.animation.ExpandAnimation;
import com.bravanix.Harvest.constants.Constants;
import com.bravanix.Harvest.home.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NourishAndInspireTest {

	private BaseActivity activity;
	/**
	 * Shared handle to the main looper's shadow, used to run posted work and advance its clock.
	 */
	private ShadowLooper looper = shadowOf(Looper.getMainLooper());

	@Before
	public void open() {
		Constants.Inspireitem = 0;
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@Test
	public void nourishListsTheFiveEntriesAndOpensOneAtATime() {
		activity.findViewById(R.id.nourish).performClick();
		looper.idle();
		ExpandableListView list = activity.findViewById(R.id.nourishListing);
		String[] headers = activity.getResources().getStringArray(R.array.nourishHeaderList);
		int[] images = { R.drawable.flowers, R.drawable.grass, R.drawable.turf, R.drawable.trees,
				R.drawable.topsoil };
		// While every group is collapsed, the five headers are the only rows.
		assertEquals(5, list.getChildCount());
		for (int i = 0; i < 5; i++) {
			View row = list.getChildAt(i);
			assertEquals(headers[i], ((TextView) row.findViewById(R.id.nourishText)).getText());
			ImageView image = row.findViewById(R.id.nourishImg);
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			assertFalse(list.isGroupExpanded(i));
		}

		// Clicking group 2 inserts its child row directly after it, at list child 3, whose
		// description is checked next.
		list.performItemClick(list.getChildAt(2), 2, 2);
		looper.idle();
		assertTrue(list.isGroupExpanded(2));
		assertTrue(((TextView) list.getChildAt(3).findViewById(R.id.nourishDescText)).getText()
				.toString().startsWith("Apply a one-quarter to one-half inch layer"));
		// Opening group 0 collapses group 2, so at most one group is open.
		list.performItemClick(list.getChildAt(0), 0, 0);
		looper.idle();
		assertTrue(list.isGroupExpanded(0));
		assertFalse(list.isGroupExpanded(2));
	}

	@Test
	public void selectingARowCollapsesItsBaseLayoutAndTheAnimationOpensItAgain() {
		activity.findViewById(R.id.nourish).performClick();
		looper.idle();
		ExpandableListView list = activity.findViewById(R.id.nourishListing);
		// With group 0 open, position 0 is its header, 1 its child, and 2 the second header.
		list.expandGroup(0);
		looper.idle();
		list.requestFocus();
		// Down to the open paragraph's row, then to the second header's.
		for (int i = 0; i < 2; i++) {
			list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
			// Each key press is followed by 500 ms of looper time, so timed work started by the
			// selection change completes.
			looper.idleFor(Duration.ofMillis(500));
		}
		assertEquals(2, list.getSelectedItemPosition());
		View base = list.getSelectedView().findViewById(R.id.baseLayout);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) base.getLayoutParams();
		int height = base.getHeight();
		assertTrue(height > 0);
		// The selected row's base layout ends fully collapsed, with its bottom margin at minus its
		// height.
		assertEquals(-height, params.bottomMargin);

		// Built on the collapsed view, the animation targets a margin of 0. At 250 of 500 ms the
		// interpolated time is 0.5, so for a height of 100 the margin is −100 + round(100 × 0.5) =
		// −50, which equals −height / 2. At 500 ms it reaches 0.
		ExpandAnimation open = new ExpandAnimation(base, 500);
		open.setStartTime(0);
		open.getTransformation(250, new Transformation());
		assertEquals(-height / 2, params.bottomMargin);
		open.getTransformation(500, new Transformation());
		assertEquals(0, params.bottomMargin);
	}

	@Test
	public void inspireArrowsStepThroughTheQuotesWrapAndKeepTheQuoteAcrossTabs() {
		String[] quotes = activity.getResources().getStringArray(R.array.quotes);
		activity.findViewById(R.id.inspire).performClick();
		assertEquals(quotes[0], shownQuote());
		int[] arrows = { R.id.rightArrow, R.id.leftArrow, R.id.leftArrow, R.id.rightArrow,
				R.id.rightArrow };
		// Right steps forward and left steps back. Stepping back from the first quote wraps to the
		// last, and stepping forward from the last wraps to the first.
		int[] shown = { 1, 0, quotes.length - 1, 0, 1 };
		for (int i = 0; i < arrows.length; i++) {
			activity.findViewById(arrows[i]).performClick();
			assertEquals(quotes[shown[i]], shownQuote());
		}
		activity.findViewById(R.id.calculate).performClick();
		activity.findViewById(R.id.inspire).performClick();
		// Leaving the tab and returning shows index 1, the last quote reached, not the first.
		assertEquals(quotes[1], shownQuote());
	}

	@Test
	public void onlyHorizontalSwipesOfMoreThan100pxChangeTheQuote() {
		String[] quotes = activity.getResources().getStringArray(R.array.quotes);
		activity.findViewById(R.id.inspire).performClick();
		looper.idle();
		// A leftward drag of 130 px shows the next quote, and the rightward drag back returns to
		// the previous one.
		swipe(280, 0, 150, 0);
		assertEquals(quotes[1], shownQuote());
		swipe(150, 0, 280, 0);
		assertEquals(quotes[0], shownQuote());
		// A 90 px leftward drag is under the threshold, and a drag of 10 px sideways with 150 px
		// down is not horizontal, so neither changes the quote.
		swipe(250, 0, 160, 0);
		swipe(200, 0, 210, 150);
		assertEquals(quotes[0], shownQuote());
	}

	private String shownQuote() {
		TextView display = activity.findViewById(R.id.text_quotesDisplay_playscreen);
		TextView shadow = activity.findViewById(R.id.text_quoteShadow_playscreen);
		// Returns the text of whichever of the two quote views is visible, since the shown quote
		// may sit in either.
		return (display.getVisibility() == View.VISIBLE ? display : shadow).getText().toString();
	}

	/** Drags across the quote from (x0, +dy0) to (x1, +dy1) below the quote area's top. */
	private void swipe(float x0, float dy0, float x1, float dy1) {
		int[] at = new int[2];
		activity.findViewById(R.id.layout_quoteview).getLocationInWindow(at);
		// Touches land 20 px below the top of the quote area in window coordinates, so the drag
		// starts on the quote.
		float y = at[1] + 20;
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y + dy0, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x1, y + dy1, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x1, y + dy1, 0));
		looper.idle();
	}
}
