/*
 * Builds the about tab: it inflates the harvest layout, loads a bundled HTML page into its
 * WebView, and wires two icons. The info icon shows a dialog with the app's version text centered.
 * The mail icon opens a chooser for a prefilled plain-text email. The constructor calls init
 * before setupDefaults and setupEvents because both use the views that init looks up, and callers
 * show the tree returned by getView.
 */
package com.bravanix.Harvest.harvest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravanix.Harvest.R;

public class HarvestView extends View {

	public String TAG = HarvestView.class.getSimpleName();
	private Context context;
	private WebView harvestWebView;
	private ImageView infoIcon, sendMailIcon;
	private View view;

	public HarvestView(Context context) {
		super(context);
		this.context = context;
		view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.harvest, null);
		init(view);
		setupDefaults();
		setupEvents();
	}

	private void init(View view) {
		harvestWebView = (WebView) view.findViewById(R.id.harvestWebview);
		infoIcon = (ImageView) view.findViewById(R.id.info);
		sendMailIcon = (ImageView) view.findViewById(R.id.sendMail);
	}

	private void setupDefaults() {
		harvestWebView.getSettings().setJavaScriptEnabled(true);
		harvestWebView.loadUrl("file:///android_asset/about-harvest.html");
	}

	private void setupEvents() {
		infoIcon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showAlert();
			}
		});
		
		sendMailIcon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openEmailIntent();
			}
		});
	}

	private void showAlert() {
		getVersionNo();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getResources().getString(R.string.harvest_landscape_calc));
		builder.setMessage(getVersionNo());
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// The dialog's message TextView exists only once show() has built the dialog, so the
		// gravity change has to come after this call.
		AlertDialog alert = builder.show();
		TextView messageText = (TextView) alert.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
	}

	/**
	 * Reads versionName for this package and substitutes it for every '#' in the version string
	 * resource. For example, a template of "Version #" and a versionName of 1.2 give "Version
	 * 1.2". If the package lookup throws, the stack trace is printed and the empty string is
	 * returned.
	 */
	private String getVersionNo() {
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			version = getResources().getString(R.string.version).replace("#",
					version);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return version;

	}
	
	private void openEmailIntent() {
		// With ACTION_SEND and type text/plain, any app that accepts shared text can handle the
		// intent. EXTRA_EMAIL takes the recipients as a String array.
		Intent mailIntent = new Intent(android.content.Intent.ACTION_SEND);
		mailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[]{"contact@support.example"});
		mailIntent.setType("text/plain");
		mailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getResources()
				.getString(R.string.harvest_mail_subject));
		mailIntent.putExtra(android.content.Intent.EXTRA_TEXT, context.getResources()
				.getString(R.string.harvest_mail_content));
		// createChooser makes the system show an app picker instead of going straight to a default
		// handler.
		context.startActivity(Intent.createChooser(mailIntent, "Send a mail ..."));
	}

	public View getView() {
		return view;
	}

}
