package com.vs2.tvguia.objects;

import android.content.Context;

import com.vs2.tvguia.R;

import java.util.ArrayList;

/**Sliding menu object to display menu icons and text
 * 
 * @param menuIcon get Image resources of sliding menu icons
 * @param menuText get String resources of sliding menu text
 * */
public class SlidingMenu {

	/**Acceptable params get Image resources of sliding menu icons */
	private int menuIcon;

	/**Acceptable params get String resources of sliding menu text */
	private String menuText;

	/**
	 * menuIcon is a drawable resource id; menuText is already resolved text, not a string resource
	 * id.
	 */
	public SlidingMenu(int menuIcon, String menuText) {
		this.menuIcon = menuIcon;
		this.menuText = menuText;
	}

	public int getMenuIcon() {
		return menuIcon;
	}

	public void setMenuIcon(int menuIcon) {
		this.menuIcon = menuIcon;
	}

	public String getMenuText() {
		return menuText;
	}

	public void setMenuText(String menuText) {
		this.menuText = menuText;
	}

	/**Builds the sliding menu items.*/
	public static ArrayList<SlidingMenu> getDrawerMenu(Context context) {
		ArrayList<SlidingMenu> slidingMenu = new ArrayList<SlidingMenu>();
		// Labels are resolved from the given context when the list is built, so a changed locale
		// needs a new list.
		SlidingMenu menuItem = new SlidingMenu(R.drawable.now,
				context.getResources().getString(R.string.encemoment));
		slidingMenu.add(menuItem);

		menuItem = new SlidingMenu(R.drawable.tonight, context.getResources()
				.getString(R.string.cesoir));
		slidingMenu.add(menuItem);

		menuItem = new SlidingMenu(R.drawable.recommend, context.getResources()
				.getString(R.string.recommanderapp));
		slidingMenu.add(menuItem);

		menuItem = new SlidingMenu(R.drawable.rate, context.getResources()
				.getString(R.string.noterapp));
		slidingMenu.add(menuItem);

		menuItem = new SlidingMenu(R.drawable.facebook, context.getResources()
				.getString(R.string.facebook));
		slidingMenu.add(menuItem);

		menuItem = new SlidingMenu(R.drawable.googleplus, context
				.getResources().getString(R.string.googleplust));
		slidingMenu.add(menuItem);

		return slidingMenu;
	}

}
