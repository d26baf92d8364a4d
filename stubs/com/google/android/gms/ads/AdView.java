/* Stand-in for the ad service's AdView: it shows a placeholder word where an ad was requested. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		// Sets fixed text instead of fetching an ad. The real AdView is a ViewGroup that loads an
		// ad over the network.
		setText("Ad");
	}
}
