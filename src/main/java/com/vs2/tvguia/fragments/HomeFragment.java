/*
 * Shows one web page in a WebView, picking the page from an integer in the fragment's arguments,
 * and loads a banner ad. onCreateView reads the key, inflates the layout and calls initGlobal,
 * which binds the WebView and runs loadData; the reload menu item runs loadData again. loadData
 * checks connectivity first. When online it maps the key to a Global URL and loads the page and
 * the ad; when offline it asks HostActivity to show the no-internet dialog and dismiss its shared
 * progress dialog. The WebView sits in a static field, so other code reaches the most recently
 * created one.
 */
package com.vs2.tvguia.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.vs2.tvguia.HostActivity;
import com.vs2.tvguia.R;
import com.vs2.tvguia.objects.Global;
import com.vs2.tvguia.utilities.MyWebChromeClient;
import com.vs2.tvguia.utilities.MyWebClient;
import com.vs2.tvguia.utilities.Utility;

public class HomeFragment extends SherlockFragment{
	private View mView;
	public static WebView mWebView;
	private int mFragmentFor = 0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Reset to 0 so that null arguments, whose exception is swallowed, leave 0. getInt
			// also returns 0 for a missing key, and 0 falls to the default URL in loadUrl.
			mFragmentFor = 0;
			mFragmentFor = getArguments().getInt(Global.KEY_FRAGMENT_FROM);
		} catch (Exception e) {
			
		}
		mView = inflater.inflate(R.layout.fragment_home, null);
		initGlobal();
		return mView;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_reload) {
			loadData();
		}
		// The reload runs first, and the superclass then decides the returned result.
		return super.onOptionsItemSelected(item);
	}
	
	private void initGlobal() {
		mWebView = (WebView) mView.findViewById(R.id.webView);
		loadData();
	}

	private void loadData() {
		if (Utility.isOnline(getActivity())) {
			loadUrl();
			displayAds();
		} else {
			try {
				// Failures here, such as a progress dialog that was never created, are only
				// logged.
				HostActivity.noInternetDailog(getActivity());
				HostActivity.sProgressDialog.dismiss();
			} catch (Exception e) {
				Log.e("loadData", ""+e.toString());
			}
		}
	}

	private void displayAds() {
		if (Utility.isOnline(getActivity())) {
			// Request for Ads
			AdRequest adRequest = new AdRequest.Builder().build();
			// Add Ads into Container
			AdView adView = (AdView) mView.findViewById(R.id.adMob);
			adView.loadAd(adRequest);
		}
	}
	
	private void loadUrl() {
		
		// Example: arguments holding "from" = 2 (KEY_CESOIR) load URL_CESOIR. KEY_RECOMMANDER_APP
		// (3) has no case, so like 0 or 101 it ends up on URL_DEFAULT.
		switch (mFragmentFor) {
		case Global.KEY_CESOIR:
			displayUrlInWebView(Global.URL_CESOIR);
			break;
		case Global.KEY_ENCEMOMENT:
			displayUrlInWebView(Global.URL_ENCEMOMENT);
			break;
		case Global.KEY_FACEBOOK:
			displayUrlInWebView(Global.URL_FACEBOOK);
			break;
		case Global.KEY_GOOGLE_PLUS:
			displayUrlInWebView(Global.URL_GOOGLE_PLUS);
			break;
		case Global.KEY_NOTER_APP:
			displayUrlInWebView(Global.URL_NOTER_APP);
			break;
		case Global.KEY_DEFAULT:
			displayUrlInWebView(Global.URL_DEFAULT);
			break;
		case 101:
			displayUrlInWebView(Global.URL_DEFAULT);
			break;
		default:
			displayUrlInWebView(Global.URL_DEFAULT);
			break;
		}
	}
	
	/**Display URL in web view*/
	@SuppressLint("SetJavaScriptEnabled") 
	private void displayUrlInWebView(String URL) {
		// The anonymous client overrides launchExternalBrowser to hand a URL to an ACTION_VIEW
		// intent. When that happens depends on MyWebClient.
		MyWebClient myWebViewClient = new MyWebClient() {

			public void launchExternalBrowser(String url) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(browserIntent);
			}
		};
		WebSettings webSettings = mWebView.getSettings();
		// JavaScript and DOM storage are enabled for the page. Wide viewport with overview mode
		// scales it to the screen width when it first loads.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		
		mWebView.setWebChromeClient(new MyWebChromeClient());
		mWebView.setWebViewClient(myWebViewClient);
		mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		mWebView.setScrollbarFadingEnabled(true);
		// Settings and both clients are reapplied on every load, so a reload installs a new
		// WebViewClient each time.
		mWebView.loadUrl(URL);
	}

}
