/*
 * Hosts a drawer-driven page browser. onCreate builds the static progress dialog, fills the drawer
 * from SlidingMenu and, only on first creation, shows the default page. Every page change, whether
 * from a drawer row or a retry, goes through displayView. displayView records the key, shows the
 * progress dialog and swaps in a fresh HomeFragment that carries the key as an argument. The web
 * clients dismiss that same static dialog, so onCreate must run before they do.
 * onInternetDailogClick either redisplays the last key or opens the system wireless settings.
 */
package com.vs2.tvguia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.vs2.tvguia.adapters.SlidingMenuAdapter;
import com.vs2.tvguia.customDialogs.InternetDialog;
import com.vs2.tvguia.fragments.HomeFragment;
import com.vs2.tvguia.interfaces.SetInternetDialogListner;
import com.vs2.tvguia.objects.Global;
import com.vs2.tvguia.objects.SlidingMenu;

public class HostActivity extends SherlockFragmentActivity implements
		SetInternetDialogListner, AdapterView.OnItemClickListener {

	/**Shown while a page loads; HomeFragment and MyWebChromeClient dismiss it.*/
	public static ProgressDialog sProgressDialog;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	/**
	 * Holds the last key shown, so a retry from the no-internet dialog reloads the same page.
	 */
	private int mFragmentFor = Global.KEY_DEFAULT;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_host);
		// Each onCreate replaces the static dialog, so it always belongs to the newest activity
		// instance.
		sProgressDialog = new ProgressDialog(this);
		sProgressDialog.setMessage(getString(R.string.loading));

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		mDrawerList.setAdapter(new SlidingMenuAdapter(this, SlidingMenu
				.getDrawerMenu(this)));
		mDrawerList.setOnItemClickListener(this);

		// After recreation the fragment manager restores the fragment in frame_container, so
		// replacing it again would only reload the page.
		if (savedInstanceState == null) {
			displayView(Global.KEY_DEFAULT);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows follow Global's keys, KEY_ENCEMOMENT = 1 first.
		displayView(position + 1);
		// The drawer closes with an animation, so tests must step the looper before checking that
		// it has shut.
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**Shows a new HomeFragment for the given key.*/
	private void displayView(int fragmentFor) {
		mFragmentFor = fragmentFor;
		sProgressDialog.show();
		Bundle args = new Bundle();
		args.putInt(Global.KEY_FRAGMENT_FROM, fragmentFor);
		HomeFragment fragment = new HomeFragment();
		fragment.setArguments(args);
		fragment.setHasOptionsMenu(true);
		// replace drops the previous HomeFragment, and commit is asynchronous, so the new fragment
		// exists only after the next main-loop pass.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.frame_container, fragment).commit();
	}

	public static void noInternetDailog(Activity activity) {
		new InternetDialog(activity).show();
	}

	@Override
	public void onInternetDailogClick(int clickedView) {
		// BUTTON_SAVE retries the last key, ERROR_TEXT opens wireless settings, and any other
		// value does nothing.
		if (clickedView == Global.BUTTON_SAVE) {
			displayView(mFragmentFor);
		} else if (clickedView == Global.ERROR_TEXT) {
			startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		}
	}
}
