package com.vs2.tvguia.interfaces;

public interface SetInternetDialogListner {

	/**
	 * isOK carries Global.BUTTON_SAVE or Global.ERROR_TEXT, naming the tapped view.
	 */
	public void onInternetDailogClick(int isOK);
}
