/*
 * Routes every link a WebView follows: hosts on the site load in place, others go to the
 * subclass's launchExternalBrowser, and returning true always stops WebView's own loading.
 */
package com.vs2.tvguia.utilities;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vs2.tvguia.objects.Global;

/**
 * Keeps links on Global.DOMAIN_NAME (and its subdomains) in the WebView and hands any other link
 * to launchExternalBrowser.
 */
public abstract class MyWebClient extends WebViewClient {

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String host = Uri.parse(url).getHost();
		if (host != null && (host.equals(Global.DOMAIN_NAME)
				|| host.endsWith("." + Global.DOMAIN_NAME))) {
			view.loadUrl(url);
		} else {
			launchExternalBrowser(url);
		}
		return true;
	}

	public abstract void launchExternalBrowser(String url);
}
