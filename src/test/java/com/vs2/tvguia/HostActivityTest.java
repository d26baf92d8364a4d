/*
 * Robolectric tests that drive HostActivity through its real layout, HomeFragment and the ad stub.
 * start runs the lifecycle and drains the main looper. setOnline fakes the connectivity that
 * Utility.isOnline reads. loadedUrl reads the shadow of HomeFragment's static WebView, so each
 * assertion sees the newest fragment. Together the tests cover the drawer rows, the reload item,
 * the offline dialog and retry, link routing, dismissing the progress dialog and the ad request.
 */
package com.vs2.tvguia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.vs2.tvguia.customDialogs.InternetDialog;
import com.vs2.tvguia.fragments.HomeFragment;
import com.vs2.tvguia.objects.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

	/**
	 * setup() runs onCreate through onResume, and idle then runs the posted fragment commit so
	 * HomeFragment.mWebView exists.
	 */
	private HostActivity start() {
		HostActivity activity = Robolectric.buildActivity(HostActivity.class)
				.setup().get();
		idle();
		return activity;
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**Robolectric draws nothing, so the drawer's slide is stepped here.*/
	private void settle(DrawerLayout drawer) {
		// Twenty 50 ms steps give one simulated second for the drawer animation, and computeScroll
		// advances the drawer's drag each step.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			drawer.computeScroll();
		}
	}

	private String loadedUrl() {
		return shadowOf(HomeFragment.mWebView).getLastLoadedUrl();
	}

	private String adText(HostActivity activity) {
		return ((TextView) activity.findViewById(R.id.adMob)).getText().toString();
	}

	/**
	 * Offline is modelled as a null active network, which Utility.isOnline treats as not
	 * connected.
	 */
	private void setOnline(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network info is WIFI with subtype 0, both available and connected.
		shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo
				.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true)
				: null);
	}

	@Test
	public void startShowsDrawerMenuAndDefaultPage() {
		HostActivity activity = start();
		ListView list = (ListView) activity.findViewById(R.id.list_slidermenu);
		// The order matches the drawer rows, position 0 first.
		int[] labels = { R.string.encemoment, R.string.cesoir,
				R.string.recommanderapp, R.string.noterapp, R.string.facebook,
				R.string.googleplust };
		assertEquals(labels.length, list.getAdapter().getCount());
		for (int p = 0; p < labels.length; p++) {
			TextView text = (TextView) list.getAdapter().getView(p, null, list)
					.findViewById(R.id.text_menu_item);
			assertEquals(activity.getString(labels[p]), text.getText().toString());
		}
		assertTrue(activity.getSupportActionBar().isShowing());
		// onCreate displays KEY_DEFAULT, and the dialog stays up because no progress callback has
		// run.
		assertEquals(Global.URL_DEFAULT, loadedUrl());
		assertTrue(HostActivity.sProgressDialog.isShowing());
	}

	@Test
	public void drawerRowsShowTheirPagesAndCloseTheDrawer() {
		HostActivity activity = start();
		ListView list = (ListView) activity.findViewById(R.id.list_slidermenu);
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		// The third row is expected to load URL_DEFAULT.
		String[] urls = { Global.URL_ENCEMOMENT, Global.URL_CESOIR,
				Global.URL_DEFAULT, Global.URL_NOTER_APP, Global.URL_FACEBOOK,
				Global.URL_GOOGLE_PLUS };
		for (int p = 0; p < urls.length; p++) {
			// A new WebView after each click proves a fresh HomeFragment replaced the old one.
			WebView before = HomeFragment.mWebView;
			drawer.openDrawer(list);
			settle(drawer);
			assertTrue(drawer.isDrawerOpen(list));
			shadowOf(list).performItemClick(p);
			settle(drawer);
			assertNotSame(before, HomeFragment.mWebView);
			assertEquals(urls[p], loadedUrl());
			assertFalse(drawer.isDrawerOpen(list));
		}
	}

	@Test
	public void reloadItemLoadsThePageAgain() {
		HostActivity activity = start();
		// Blanking the page first means the assertion sees the reload, not the startup load.
		HomeFragment.mWebView.loadUrl("about:blank");
		shadowOf(activity).clickMenuItem(R.id.menu_reload);
		assertEquals(Global.URL_DEFAULT, loadedUrl());
	}

	@Test
	public void offlineShowsTheDialogAndLoadsNothing() {
		// Offline before start, so the first page brings up the dialog instead of loading. The
		// empty ad text means no ad was requested, and the progress dialog is not left showing.
		setOnline(false);
		HostActivity activity = start();
		assertTrue(ShadowDialog.getLatestDialog() instanceof InternetDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(loadedUrl());
		assertEquals("", adText(activity));
		assertFalse(HostActivity.sProgressDialog.isShowing());
	}

	@Test
	public void dialogOpensSettingsOrRetries() {
		setOnline(false);
		HostActivity activity = start();
		InternetDialog dialog = (InternetDialog) ShadowDialog.getLatestDialog();
		// Tapping the error text must start wireless settings and close the dialog.
		dialog.findViewById(R.id.textviewError).performClick();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity)
				.getNextStartedActivity().getAction());
		assertFalse(dialog.isShowing());

		// Reloading while still offline brings up a new dialog. Going online before OK makes the
		// retry load the default page.
		shadowOf(activity).clickMenuItem(R.id.menu_reload);
		idle();
		dialog = (InternetDialog) ShadowDialog.getLatestDialog();
		setOnline(true);
		dialog.buttonOk.performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(Global.URL_DEFAULT, loadedUrl());
	}

	@Test
	public void linksOffTheDomainGoOutAndProgressClosesTheDialog() {
		HostActivity activity = start();
		WebView webView = HomeFragment.mWebView;
		WebViewClient client = shadowOf(webView).getWebViewClient();
		// This counts as inside only if Global.DOMAIN_NAME equals its host or a parent domain of
		// it. notlistings.example below checks that a bare suffix match is not enough.
		String inside = "http://www.listings.example/mobile/app/like.php";
		client.shouldOverrideUrlLoading(webView, inside);
		assertEquals(inside, loadedUrl());
		// A link inside the site starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		for (String outside : new String[] { "https://example.org/page",
				"http://notlistings.example/" }) {
			client.shouldOverrideUrlLoading(webView, outside);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(outside, intent.getDataString());
		}
		// Outside links leave the WebView's last loaded URL unchanged.
		assertEquals(inside, loadedUrl());

		// Progress 100 is the value MyWebChromeClient treats as done.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertFalse(HostActivity.sProgressDialog.isShowing());
	}

	@Test
	public void onlinePageRequestsAnAd() {
		// "Ad" is the text the AdView stub sets in loadAd, so this proves loadAd ran.
		assertEquals("Ad", adText(start()));
	}
}
