/*
 * Dismisses HostActivity's shared progress dialog when a WebView reports full progress, then
 * passes the event on to the base class.
 */
package com.vs2.tvguia.utilities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.vs2.tvguia.HostActivity;

/**Closes the shared progress dialog once the page has loaded.*/
public class MyWebChromeClient extends WebChromeClient {

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Any report at or above 100 counts as done.
		if (newProgress >= 100) {
			HostActivity.sProgressDialog.dismiss();
		}
		super.onProgressChanged(view, newProgress);
	}
}
