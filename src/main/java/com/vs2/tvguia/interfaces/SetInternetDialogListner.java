package com.vs2.tvguia.interfaces;

public interface SetInternetDialogListner {

	/**
	 * clickedView carries Global.BUTTON_SAVE or Global.ERROR_TEXT, naming the tapped view.
	 */
	public void onInternetDailogClick(int clickedView);
}
