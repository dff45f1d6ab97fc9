/*
 * Shows one quote at a time from the quotes string array and lets the user step through them with
 * wrap-around, using the arrow images or a horizontal swipe. The constructor inflates the layout,
 * finds its widgets, shows the quote at the saved index and then attaches the listeners. The
 * current position lives in the static Constants.Inspireitem, so it is shared with all other code
 * and kept between instances. Each step animates two overlapping text views: the outgoing quote
 * slides out in one view while the incoming quote slides in on the other.
 */
package com.bravanix.Harvest.inspire;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravanix.Harvest.R;
import com.bravanix.Harvest.animation.AnimationHelper;
import com.bravanix.Harvest.constants.Constants;

public class InspireView extends View {

	private Context mContext;

	private View view;

	private TextView textPlayView;

	private TextView textShadowView;

	private RelativeLayout layoutTextView;

	private ImageView nextBtn;

	private ImageView previousBtn;

	/**
	 * Filled from the quotes array resource; Constants.Inspireitem indexes into it.
	 */
	private String[] selectedCards;

	/**
	 * Swipe threshold in the coordinate units of MotionEvent.getX()/getY(); movement must exceed
	 * it on an axis to count.
	 */
	int distance = 100;
	/**
	 * Set only on ACTION_DOWN and shared by all three touched views, so each gesture is measured
	 * from where it started, relative to the view being touched.
	 */
	private float oldXTouch;
	private float oldYTouch;
	private float currentXTouch;
	private float currentYTouch;

	public InspireView(Context context) {
		super(context);
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so nothing shows until a caller adds the result of getView() to
		// its own hierarchy.
		view = inflater.inflate(R.layout.inspire, null);
		init(view);
		setupDefaults();
		setupEvents();
	}

	private void init(View view) {
		layoutTextView = (RelativeLayout) view
				.findViewById(R.id.layout_quoteview);
		textPlayView = (TextView) view
				.findViewById(R.id.text_quotesDisplay_playscreen);
		textShadowView = (TextView) view
				.findViewById(R.id.text_quoteShadow_playscreen);
		nextBtn = (ImageView) view.findViewById(R.id.rightArrow);
		previousBtn = (ImageView) view.findViewById(R.id.leftArrow);

	}

	private void setupDefaults() {
		// Lets long quotes scroll vertically inside each text view; the touch listener leaves
		// mostly vertical drags to this.
		textPlayView.setMovementMethod(new ScrollingMovementMethod());
		textShadowView.setMovementMethod(new ScrollingMovementMethod());

		// Load the quotes and show the current one
		loadTexts();
	}

	private void setupEvents() {

		nextBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				fromRightToLeft();
			}
		});
		previousBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				fromLeftToRight();
			}
		});

		// One listener on the container and on both text views, so a swipe is caught whichever of
		// them is under the finger.
		layoutTextView.setOnTouchListener(onTouchListener);
		textPlayView.setOnTouchListener(onTouchListener);
		textShadowView.setOnTouchListener(onTouchListener);
	}

	/*---------------------------------
	 * Shows the previous quote,
	 * wrapping around to the last one
	 * ----------------------------------
	 */
	private void fromLeftToRight() {

		// Requires a valid index and at least two quotes; with one or none, going back does
		// nothing.
		if (Constants.Inspireitem >= 0
				&& Constants.Inspireitem < selectedCards.length
				&& selectedCards.length > 1) {
			if (Constants.Inspireitem != 0) {
				textPlayView.setVisibility(View.VISIBLE);
				textPlayView.setAnimation(AnimationHelper.inFromLeftAnimation());
				textShadowView.setText(selectedCards[Constants.Inspireitem]
						.toString());
				textShadowView.setAnimation(AnimationHelper
						.outToRightAnimation());
				textPlayView.setText(selectedCards[Constants.Inspireitem - 1]);
				textShadowView.setVisibility(View.INVISIBLE);
				Constants.Inspireitem--;
			} else {
				textPlayView.setVisibility(View.VISIBLE);
				textPlayView.setAnimation(AnimationHelper.inFromLeftAnimation());
				textShadowView.setText(selectedCards[Constants.Inspireitem]
						.toString());
				// Wrap-around: with 5 quotes at index 0, the index becomes 5, quote 4 is shown,
				// and the decrement leaves it at 4.
				Constants.Inspireitem = selectedCards.length;
				textShadowView.setAnimation(AnimationHelper
						.outToRightAnimation());
				textPlayView.setText(selectedCards[Constants.Inspireitem - 1]
						.toString());
				textShadowView.setVisibility(View.INVISIBLE);
				Constants.Inspireitem--;
			}

		}
	}

	/*---------------------------------
	 * Shows the next quote,
	 * wrapping around to the first one
	 * ----------------------------------
	 */
	private void fromRightToLeft() {

		// Both views are cleared first; the branches below refill them.
		textPlayView.setText("");
		textShadowView.setText("");
		if (Constants.Inspireitem <= selectedCards.length - 1) {
			if (Constants.Inspireitem < selectedCards.length
					&& selectedCards.length > 1) {
				// Not the last quote: the current quote slides out to the left in the play view
				// while the next slides in from the right in the shadow view, which stays visible.
				if (Constants.Inspireitem != selectedCards.length - 1) {
					textPlayView.setVisibility(View.VISIBLE);
					textPlayView.setAnimation(AnimationHelper
							.outToLeftAnimation());
					textPlayView
							.setText(selectedCards[Constants.Inspireitem]
									.toString());
					textShadowView.setVisibility(View.VISIBLE);
					textShadowView
							.setText(selectedCards[Constants.Inspireitem + 1]
									.toString());
					textShadowView.setAnimation(AnimationHelper
							.inFromRightAnimation());
					textPlayView.setVisibility(View.INVISIBLE);
					Constants.Inspireitem++;
				} else {
					textPlayView.setVisibility(View.VISIBLE);
					textPlayView.setAnimation(AnimationHelper
							.outToLeftAnimation());
					textPlayView
							.setText(selectedCards[Constants.Inspireitem]
									.toString());
					textPlayView.setVisibility(View.INVISIBLE);

					// Setting -1 lets the shared "index + 1" expression pick quote 0, and the
					// increment below leaves the index at 0.
					Constants.Inspireitem = -1;
					textShadowView.setVisibility(View.VISIBLE);
					textShadowView
							.setText(selectedCards[Constants.Inspireitem + 1]
									.toString());
					textShadowView.setAnimation(AnimationHelper
							.inFromRightAnimation());
					Constants.Inspireitem++;
				}
			}
		}
	}

	/**
	 * The inflated layout holding all the widgets; this is what callers display.
	 */
	public View getView() {

		return view;

	}

	/**
	 * Loads the quotes into selectedCards
	 */

	private void getSelectedCards() {
		selectedCards = getResources().getStringArray(R.array.quotes);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * Consumes horizontal drags and taps, turns a finished horizontal swipe into a step, and
	 * passes mostly vertical drags on so the text can scroll.
	 */
	OnTouchListener onTouchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent touchEvent) {
			switch (touchEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				oldXTouch = touchEvent.getX();
				oldYTouch = touchEvent.getY();
				return false;
			case MotionEvent.ACTION_MOVE:
				currentXTouch = touchEvent.getX();
				currentYTouch = touchEvent.getY();
				// A mostly vertical drag is left to the view (scrolling)
				if (!(Math.abs(oldXTouch - currentXTouch) > distance)
						&& Math.abs(oldYTouch - currentYTouch) > distance) {

					return false;
				} else {
					return true;
				}
			case MotionEvent.ACTION_UP:
				currentXTouch = touchEvent.getX();
				currentYTouch = touchEvent.getY();
				// Down at x=400, up at x=250: 150 > 100 and positive, so the finger moved left and
				// the next quote is shown; a rightward swipe shows the previous one.
				if (Math.abs(oldXTouch - currentXTouch) > distance) {
					if (oldXTouch - currentXTouch > 0) {
						fromRightToLeft();
					} else {
						fromLeftToRight();
					}
					return true;
				} else {
					// A vertical release falls through to return false, leaving it to the view's
					// scrolling; a short movement on both axes is consumed as a tap.
					if (Math.abs(oldYTouch - currentYTouch) > distance) {

					} else {
						return true;
					}
				}
			}
			return false;
		}
	};

	/**
	 * Load the text
	 */

	private void loadTexts() {
		// load the quotes
		getSelectedCards();
		textPlayView.setText(null);
		textShadowView.setText(null);
		layoutTextView.setEnabled(true);
		layoutTextView.setVisibility(View.VISIBLE);
		if (selectedCards.length != 0) {
			textShadowView.setVisibility(View.VISIBLE);
			textPlayView.setVisibility(View.VISIBLE);
			// Resumes at the saved index, so reopening the screen shows the quote last viewed;
			// with an empty array the layout shows with no text.
			if (Constants.Inspireitem != 0) {
				textPlayView
						.setText(selectedCards[Constants.Inspireitem]
								.toString());
			} else {
				textPlayView.setText(selectedCards[0].toString());
			}
		}
	}

} // End of Inspire View.
