/*
 * Inflates the fill layout and shows a bundled HTML page in its WebView with JavaScript enabled.
 * The constructor runs init, then setupDefaults, then setupEvents; setupDefaults needs the WebView
 * that init finds. Callers display the inflated tree returned by getView.
 */
package com.bravanix.Harvest.fillview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravanix.Harvest.R;

@SuppressLint("SetJavaScriptEnabled")
public class FillView extends View {

	private Context mContext;
	private WebView soilConversionWebview;
	private View view;

	public FillView(Context context) {
		super(context);
		mContext = context;
		view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.fill, null);
		init(view);
		setupDefaults();
		setupEvents();
	}

	private void init(View view) {
		soilConversionWebview = (WebView) view
				.findViewById(R.id.soilConversionsWebview);
	}

	private void setupDefaults() {
		soilConversionWebview.getSettings().setJavaScriptEnabled(true);
		// Setting a plain WebViewClient keeps link navigation inside this WebView rather than
		// handing URLs to another app.
		soilConversionWebview.setWebViewClient(new WebViewClient());
		soilConversionWebview.loadUrl("file:///android_asset/fill.html");
	}

	private void setupEvents() {
		
	}

	public View getView() {
		return view;
	}

}
