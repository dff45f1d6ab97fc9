package com.bravanix.Harvest.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens a collapsed view to its full height, or collapses an open one, by moving its bottom
 * margin between 0 and minus its height. The view is left in the end state.
 */
public class ExpandAnimation extends Animation {

	/**
	 * The end margin is fixed when the animation is built. A view not yet laid out has height 0,
	 * so collapsing it leaves the margin at 0.
	 */
	private View view;
	private ViewGroup.MarginLayoutParams layoutParams;
	private int marginStart, marginEnd;

	public ExpandAnimation(View view, int duration) {
		setDuration(duration);
		this.view = view;
		// The view's parent must give it MarginLayoutParams, or this cast throws.
		layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		marginStart = layoutParams.bottomMargin;
		// A negative margin means the view is collapsed: open it, else collapse it.
		marginEnd = (marginStart < 0) ? 0 : -view.getHeight();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// For a collapsed view of height 120 at half time: -120 + round(120 * 0.5) = -60.
		layoutParams.bottomMargin = marginStart
				+ Math.round((marginEnd - marginStart) * interpolatedTime);
		// The new margin only takes effect after a new layout pass.
		view.requestLayout();
	}
}
