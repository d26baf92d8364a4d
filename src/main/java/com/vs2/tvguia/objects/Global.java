/*
 * App-wide constants: integer keys that select a page, the URLs those keys map to, click codes the
 * internet dialog reports, and the argument name that carries the page key. Keys are paired with
 * URLs by the switch in HomeFragment.loadUrl, so a new page needs a constant here and a case
 * there.
 */
package com.vs2.tvguia.objects;

public class Global {

	/**
	 * Keys must stay distinct, because they serve as case labels in one switch. Values 1 to 6 and
	 * 11 are taken, and 0 means no key was given.
	 */
	public static final int KEY_ENCEMOMENT = 1;
	public static final int KEY_CESOIR = 2;
	public static final int KEY_RECOMMANDER_APP = 3;
	public static final int KEY_NOTER_APP = 4;
	public static final int KEY_FACEBOOK = 5;
	public static final int KEY_GOOGLE_PLUS = 6;
	public static final int KEY_DEFAULT = 11;
	
	/**
	 * These repeat the values 1 and 2 but form a separate code space, passed to the internet
	 * dialog listener.
	 */
	public static final int BUTTON_SAVE = 1;
	public static final int ERROR_TEXT = 2;

	/**
	 * Bundle key under which HomeFragment reads its page selection with getInt.
	 */
	public static final String KEY_FRAGMENT_FROM = "from";

	public static final String URL_ENCEMOMENT = "http://www.listings.example/mobile/app/programacion-tv.php?thour=now";
	public static final String URL_CESOIR = "http://www.listings.example/mobile/app/programacion-tv.php";
	public static final String URL_DEFAULT = "http://www.listings.example/mobile/app/programacion-tv.php";
	public static final String URL_RECOMMANDER_APP = "null";
	public static final String URL_NOTER_APP = "http://www.listings.example/mobile/app/like.php";
	public static final String URL_FACEBOOK = "https://www.facebook.com/examplepage";
	public static final String URL_GOOGLE_PLUS = "https://plus.google.com/+ExamplePage/posts";
	public static final String DOMAIN_NAME = "listings.example";
}
