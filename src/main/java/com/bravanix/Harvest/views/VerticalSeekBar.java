package com.bravanix.Harvest.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar drawn upright, its lowest step at the bottom. A touch or drag along its height sets
 * the step under the finger and reports it to the OnSeekBarChangeListener.
 */
public class VerticalSeekBar extends SeekBar {

	private OnSeekBarChangeListener listener;

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The bar lays out its track along its height.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// Measures with the specs swapped, then swaps the result, so the bar's natural width
		// becomes its height.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onDraw(Canvas c) {
		// Turns the canvas a quarter left and shifts it back by the height, so the start of the
		// horizontal track lands at the bottom edge.
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		// Moves the thumb along the upright track.
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}

	@Override
	public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
		// Kept so that onTouchEvent, which replaces SeekBar's own touch handling, can still report
		// start and stop.
		listener = l;
		super.setOnSeekBarChangeListener(l);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled bar does not consume the touch, so its parent gets it.
		if (!isEnabled()) {
			return false;
		}
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN && listener != null) {
			listener.onStartTrackingTouch(this);
		}
		if (action == MotionEvent.ACTION_DOWN
				|| action == MotionEvent.ACTION_MOVE
				|| action == MotionEvent.ACTION_UP) {
			// The top edge gives max and the bottom gives 0. With max 6 and height 600, y = 200
			// gives 6 - round(2) = 4.
			setProgress(getMax()
					- Math.round(getMax() * event.getY() / getHeight()));
		}
		if (action == MotionEvent.ACTION_UP && listener != null) {
			listener.onStopTrackingTouch(this);
		}
		// Every other action, such as CANCEL, is consumed without moving the thumb.
		return true;
	}
}
