/*
 * Exercises the landscape calculator tab, the one BaseActivity opens on, where an area typed into
 * the field and a step on the upright depth bar yield five result texts. The depth step and the
 * area text live in static Constants fields that outlast any one activity, so each test resets
 * them before building its activity. Helpers feed input as a user would: typing followed by the
 * Done action, touch events on the bar, and taps dispatched to the whole activity.
 */
package com.bravanix.Harvest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bravanix.Harvest.constants.Constants;
import com.bravanix.Harvest.home.BaseActivity;
import com.bravanix.Harvest.views.VerticalSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandscapeCalculatorTest {

	private static final int[] RESULTS = { R.id.oneCubicText, R.id.twoCubicText,
			R.id.threeCubicText, R.id.cubicYardText, R.id.trucksLoadText };

	private BaseActivity activity;
	private EditText area;

	@Before
	public void open() {
		Constants.landscapeProgress = 2;
		Constants.landscapeAreaText = "";
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		area = activity.findViewById(R.id.areaText);
	}

	@Test
	public void typedAreaAndDoneGiveTheFiveResults() {
		// With an empty field and step 2 the results match an area of 1000, and halving the area
		// to 500 halves the first result from 83.3 to 41.7.
		assertResults("83.3", "42", "28", "3.1", "3");
		done("500");
		assertResults("41.7", "21", "14", "1.5", "2");
	}

	@Test
	public void eachDepthStepHasItsFactorOutlastsTheViewAndWholeResultsRound() {
		// These are the first results for area 1000 at steps 0 to 6; a whole value such as 500 is
		// shown without a decimal.
		String[] bags = { "10.4", "41.7", "83.3", "166.7", "333.3", "500", "333.3" };
		for (int step = 0; step < bags.length; step++) {
			touchBar(step);
			assertEquals(step, Constants.landscapeProgress);
			assertEquals(bags[step], text(R.id.oneCubicText));
		}
		// A second activity reads the stored step, so its bar starts at 6, the last step touched;
		// the touches and typing that follow still go to the first activity.
		BaseActivity again = Robolectric.buildActivity(BaseActivity.class).setup().get();
		assertEquals(6, ((VerticalSeekBar) again.findViewById(R.id.vertical_Seekbar)).getProgress());
		touchBar(2);
		// At step 2 an area of 48 gives 48/1000 of 83.3, about 4.0, which is shown as the whole
		// number 4.
		done("48");
		assertEquals("4", text(R.id.oneCubicText));
	}

	@Test
	public void emptyOrZeroAreaResetsTo1000AndATapClearsTheField() {
		for (String typed : new String[] { "", "0" }) {
			// Typing 250 first moves the results away from the defaults, so the reset to 1000
			// shows.
			done("250");
			done(typed);
			assertEquals("1000", area.getText().toString());
			assertResults("83.3", "42", "28", "3.1", "3");
		}
		// Tapping the field empties it. With the field empty, moving the bar to step 4 leaves the
		// stored step at 2 and the result unchanged.
		area.performClick();
		assertEquals("", area.getText().toString());
		touchBar(4);
		assertEquals(2, Constants.landscapeProgress);
		assertEquals("83.3", text(R.id.oneCubicText));
	}

	@Test
	public void tapOutsideTheFocusedFieldRecalculates() {
		area.requestFocus();
		// Robolectric's activity reports the focus that the test gives it.
		shadowOf(activity).setCurrentFocus(area);
		area.setText("500");
		int[] at = new int[2];
		area.getLocationInWindow(at);
		// This taps the field's centre in window coordinates; the typed 500 stays unused there, so
		// the result still reads 83.3.
		tap(at[0] + area.getWidth() / 2, at[1] + area.getHeight() / 2);
		assertEquals("83.3", text(R.id.oneCubicText));
		// A point near the left edge, three field heights below the field's top, lies outside the
		// field, so this tap recalculates with 500.
		tap(5, at[1] + area.getHeight() * 3);
		assertEquals("41.7", text(R.id.oneCubicText));
	}

	private void done(String typed) {
		area.setText(typed);
		// Sends Done to the field as the keyboard would, which triggers the calculation.
		area.onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	/** Touches the upright bar where the given step lies, lowest at the bottom. */
	private void touchBar(int step) {
		VerticalSeekBar bar = activity.findViewById(R.id.vertical_Seekbar);
		// Inverts VerticalSeekBar's mapping, progress = max − round(max·y/height). With max 6,
		// height 600 and step 2, y = 400, max·y/height = 4, and progress = 6 − 4 = 2.
		float y = bar.getHeight() * (bar.getMax() - step) / (float) bar.getMax();
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
		assertEquals(step, bar.getProgress());
	}

	private void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Drains the main looper so work posted by the touch handling runs before the result is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertResults(String... expected) {
		String[] shown = new String[RESULTS.length];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = text(RESULTS[i]);
		}
		assertArrayEquals(expected, shown);
	}
}
