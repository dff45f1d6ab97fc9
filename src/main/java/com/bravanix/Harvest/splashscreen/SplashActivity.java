/*
 * Shows the splash layout and, once a delayed message reaches the handler, closes itself and opens
 * BaseActivity.
 */
package com.bravanix.Harvest.splashscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bravanix.Harvest.R;
import com.bravanix.Harvest.home.BaseActivity;

public class SplashActivity extends Activity {
	private static final int STOPSPLASH = 0;
	/**
	 * Delay in milliseconds, as sendMessageDelayed expects.
	 */
	private static final long SPLASHTIME = 100;
	@SuppressLint("HandlerLeak") 
	public Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case STOPSPLASH:
				// finish runs before startActivity, but the new activity still launches, and the
				// splash does not stay on the back stack.
				finish();
				Intent intent = new Intent(SplashActivity.this,BaseActivity.class);
				startActivity(intent);
				break;
			}
			super.handleMessage(msg);
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		init();
		setupDefaults();
		setupEvents();
	}
	private void init()
	{
	
	}
	private void setupDefaults() {
		Message msg = new Message();
		msg.what = STOPSPLASH;
		splashHandler.sendMessageDelayed(msg, SPLASHTIME);
	}
	private void setupEvents() {
	}
}
