/*
 * Checks the harvest and fill tabs of BaseActivity. Each tab loads a bundled HTML page into its
 * WebView. The harvest tab's info button opens a dialog that its OK button closes, and its mail
 * button starts a chooser around a plain-text send intent. Each test taps the tab first, because
 * the holder contains only the current tab's views, so its buttons can be found only after that.
 */
package com.bravanix.Harvest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravanix.Harvest.home.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HarvestAndFillTest {

	private BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

	@Test
	public void eachTabLoadsItsBundledPage() throws Exception {
		activity.findViewById(R.id.fill).performClick();
		assertPage(R.id.soilConversionsWebview, "fill.html");
		activity.findViewById(R.id.harvest).performClick();
		assertPage(R.id.harvestWebview, "about-harvest.html");
	}

	@Test
	public void infoShowsTheCentredVersionAndOkCloses() {
		activity.findViewById(R.id.harvest).performClick();
		activity.findViewById(R.id.info).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message view is found by the platform id, so the text and centring checked below
		// belong to the dialog's own message.
		TextView message = dialog.findViewById(android.R.id.message);
		assertEquals(activity.getString(R.string.harvest_landscape_calc),
				shadowOf(dialog).getTitle().toString());
		assertEquals("Version 1.0", message.getText().toString());
		assertEquals(Gravity.CENTER, message.getGravity());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Draining the main looper runs any work the click posted before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void mailOpensAChooserForThePlainTextMail() {
		activity.findViewById(R.id.harvest).performClick();
		activity.findViewById(R.id.sendMail).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent as its EXTRA_INTENT extra, and the recipient list
		// must hold exactly one address.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertArrayEquals(new String[] { "contact@support.example" },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(activity.getString(R.string.harvest_mail_subject),
				mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.harvest_mail_content),
				mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	private void assertPage(int webViewId, String asset) throws Exception {
		WebView webView = activity.findViewById(webViewId);
		// The WebView must have loaded the asset URL. Opening the same name through AssetManager
		// then throws, and so fails the test, if the page is not packaged.
		assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
		assertNotNull(activity.getAssets().open(asset));
	}
}
