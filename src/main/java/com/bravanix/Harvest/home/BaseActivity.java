/*
 * Hosts a five-tab screen: viewHolder shows one tab's view at a time, and each of the five icons
 * swaps in its tab and redraws all the icons so only its own looks selected. tabSelection holds 0
 * (harvest) through 4 (inspire) and starts at 1, matching the calculator that setupDefaults adds.
 * It stops a tap on the current tab from reloading that tab. A touch that ends outside a focused
 * text field hides the keyboard and reruns the calculator with the shared progress value.
 */
package com.bravanix.Harvest.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravanix.Harvest.R;
import com.bravanix.Harvest.constants.Constants;
import com.bravanix.Harvest.fillview.FillView;
import com.bravanix.Harvest.harvest.HarvestView;
import com.bravanix.Harvest.inspire.InspireView;
import com.bravanix.Harvest.landscapecalculator.LandscapeCalculatorView;
import com.bravanix.Harvest.nourish.NourishView;

public class BaseActivity extends Activity {

	private int tabSelection = 1; // 1 = calculate

	private RelativeLayout activityRootLayout, viewHolder;
	private ImageView harvestImg, calculateImg, fillImg, nourishImg, inspireImg;
	private HarvestView harvestView;
	private NourishView nourishView;
	private InspireView inspireView;
	private LandscapeCalculatorView landscapeCalculatorView;
	private FillView fillView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		init();
		setupDefaults();
		setupEvents();
	}

	/**
	 * Every touch in the window passes through here. Normal dispatch runs first and its result is
	 * returned unchanged, so the check below never blocks the views' own handling.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// Focus taken before dispatch decides whether a text field was being edited when the touch
		// arrived.
		View v = getCurrentFocus();
		boolean ret = super.dispatchTouchEvent(motionEvent);
		// Focus is read again after dispatch; the touch may have moved it to another view, or left
		// none if the field was removed.
		View w = getCurrentFocus();
		if (v instanceof EditText && w != null) {
			// Converts raw screen coordinates into w's parent coordinates, where getLeft and
			// getRight are measured. For example, with w at screen x 100 and left 20, a raw x of
			// 50 gives 50 + 20 - 100 = -30, which is left of 20 and so outside the view.
			int scrcoords[] = new int[2];
			w.getLocationOnScreen(scrcoords);
			float x = motionEvent.getRawX() + w.getLeft() - scrcoords[0];
			float y = motionEvent.getRawY() + w.getTop() - scrcoords[1];
			// The check runs only on ACTION_UP, so the touch is judged where the finger lifts and
			// not while it is still down or moving.
			if (motionEvent.getAction() == MotionEvent.ACTION_UP
					&& (x < w.getLeft() || x >= w.getRight()
							|| y < w.getTop() || y > w.getBottom()))

			{
				hideSoftkeyBoard();
				// The calculator is rerun with the last progress value stored in Constants.
				landscapeCalculatorView.calculate(Constants.landscapeProgress);
			}
		}
		return ret;
	}

	private void init() {

		viewHolder = (RelativeLayout) findViewById(R.id.viewHolder);
		harvestImg = (ImageView) findViewById(R.id.harvest);
		calculateImg = (ImageView) findViewById(R.id.calculate);
		fillImg = (ImageView) findViewById(R.id.fill);
		nourishImg = (ImageView) findViewById(R.id.nourish);
		inspireImg = (ImageView) findViewById(R.id.inspire);
		
		// These tab views are built once and reused, except harvestView, which loadHarvestTab
		// replaces on each visit.
		harvestView = new HarvestView(this);
		nourishView = new NourishView(this);
		inspireView = new InspireView(this);
		fillView = new FillView(this);

		activityRootLayout = (RelativeLayout) findViewById(R.id.activityRootView);
		// This view must exist before setupDefaults adds it, and before any touch, because
		// dispatchTouchEvent and hideSoftkeyBoard both use it.
		landscapeCalculatorView = new LandscapeCalculatorView(this);

	}

	private void setupDefaults() {
		
		viewHolder.addView(landscapeCalculatorView.getView());
	}

	private void setupEvents() {

		harvestImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap on the tab that is already selected does nothing.
				if (tabSelection != 0) {
					tabSelection = 0;
					loadHarvestTab();
				}
			}

		});

		calculateImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tabSelection != 1) {
					tabSelection = 1;
					loadCalculateTab();
				}
			}

		});

		fillImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tabSelection != 2) {
					tabSelection = 2;
					loadFillTab();
				}
			}

		});

		nourishImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tabSelection != 3) {
					tabSelection = 3;
					loadNourishTab();
				}
			}

		});

		inspireImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tabSelection != 4) {
					tabSelection = 4;
					loadInspireTab();
				}
			}

		});

	}

	private void loadHarvestTab() {
		// The holder is cleared first so that it holds exactly one tab view. A view that still has
		// a parent cannot be added to another.
		viewHolder.removeAllViews();
		// A new HarvestView is built on each visit, so its page is loaded again.
		harvestView = new HarvestView(this);
		viewHolder.addView(harvestView.getView());

		// Every tab loader sets all five icons, so the highlighted icon does not depend on which
		// tab was shown before.
		harvestImg.setImageResource(R.drawable.selected_harvest);
		calculateImg.setImageResource(R.drawable.calculate);
		fillImg.setImageResource(R.drawable.fill);
		nourishImg.setImageResource(R.drawable.nourish);
		inspireImg.setImageResource(R.drawable.inspire);
	}

	private void loadCalculateTab() {
		viewHolder.removeAllViews();
		// The same calculator instance is added back, so it keeps its state across tab switches.
		viewHolder.addView(landscapeCalculatorView.getView());

		harvestImg.setImageResource(R.drawable.harvest);
		calculateImg.setImageResource(R.drawable.selected_calculate);
		fillImg.setImageResource(R.drawable.fill);
		nourishImg.setImageResource(R.drawable.nourish);
		inspireImg.setImageResource(R.drawable.inspire);
	}

	private void loadFillTab() {
		viewHolder.removeAllViews();
		viewHolder.addView(fillView.getView());

		harvestImg.setImageResource(R.drawable.harvest);
		calculateImg.setImageResource(R.drawable.calculate);
		fillImg.setImageResource(R.drawable.selected_fill);
		nourishImg.setImageResource(R.drawable.nourish);
		inspireImg.setImageResource(R.drawable.inspire);
	}

	private void loadNourishTab() {
		viewHolder.removeAllViews();
		viewHolder.addView(nourishView.getView());

		harvestImg.setImageResource(R.drawable.harvest);
		calculateImg.setImageResource(R.drawable.calculate);
		fillImg.setImageResource(R.drawable.fill);
		nourishImg.setImageResource(R.drawable.selected_nourish);
		inspireImg.setImageResource(R.drawable.inspire);
	}

	private void loadInspireTab() {
		viewHolder.removeAllViews();
		viewHolder.addView(inspireView.getView());
		harvestImg.setImageResource(R.drawable.harvest);
		calculateImg.setImageResource(R.drawable.calculate);
		fillImg.setImageResource(R.drawable.fill);
		nourishImg.setImageResource(R.drawable.nourish);
		inspireImg.setImageResource(R.drawable.selected_inspire);
	}

	/**
	 * Hides the keyboard using the calculator's areaText window token. The token identifies the
	 * window, so the keyboard closes whichever field in that window had focus.
	 */
	private void hideSoftkeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(
				landscapeCalculatorView.areaText.getWindowToken(), 0);
	}
}
