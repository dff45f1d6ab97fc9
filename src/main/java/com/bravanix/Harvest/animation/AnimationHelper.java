/*
 * Builds horizontal slide animations. Each factory returns a new TranslateAnimation that moves a
 * view 1.5 parent widths to or from the left or right side over 450 ms, with no vertical movement.
 * Each uses an accelerating curve. The four methods differ only in the start and end x offsets.
 */
package com.bravanix.Harvest.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

	public static Animation outToLeftAnimation() {
		// Offsets are fractions of the parent's width, so going from 0 to -1.5 moves the view one
		// and a half parent widths to the left. That is half a width beyond a full width.
		Animation outtoLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.5f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoLeft.setDuration(450);
		// AccelerateInterpolator starts slowly and speeds up, so the view moves fastest at the end
		// of its path.
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	public static Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.5f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromLeft.setDuration(450);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	public static Animation outToRightAnimation() {
		Animation outtoRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 1.5f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoRight.setDuration(450);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}

	public static Animation inFromRightAnimation() {
		Animation infromRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 1.5f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		infromRight.setDuration(450);
		infromRight.setInterpolator(new AccelerateInterpolator());
		return infromRight;
	}

}
