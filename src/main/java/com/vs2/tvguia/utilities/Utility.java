/*
 * Reports whether the device has a usable network, using the system ConnectivityManager's active
 * network.
 */
package com.vs2.tvguia.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utility {

	/**True when the active network is connected or connecting.*/
	public static boolean isOnline(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network the result is null, which counts as offline.
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}
}
