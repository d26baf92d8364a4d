/*
 * Shows a title-less dialog with an OK button and an error text, and tells the activity that
 * opened it which one was tapped. The constructor saves the activity, which is cast to
 * SetInternetDialogListner when the dialog attaches to its window. A tap sends Global.BUTTON_SAVE
 * or Global.ERROR_TEXT to that listener and then dismisses the dialog.
 */
package com.vs2.tvguia.customDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.vs2.tvguia.R;
import com.vs2.tvguia.interfaces.SetInternetDialogListner;
import com.vs2.tvguia.objects.Global;

public class InternetDialog extends Dialog implements
		android.view.View.OnClickListener {

	public Activity activity;
	public Dialog dailog;
	private TextView mTextView;
	/**
	 * Static, so it is shared by every instance and holds whichever activity attached last.
	 */
	public static SetInternetDialogListner dialogListener;
	public Button buttonOk;

	public InternetDialog(Activity activity) {
		super(activity);
		try {
			this.activity = activity;
		} catch (Exception e) {
			Log.e("InternetDialog", "" + e.toString());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView, or Android rejects the window feature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.internet_dailog);

		buttonOk = (Button) findViewById(R.id.buttonOk);
		mTextView = (TextView) findViewById(R.id.textviewError);

		buttonOk.setOnClickListener(this);
		mTextView.setOnClickListener(this);
	}

	@Override
	public void onAttachedToWindow() {

		try {

			// If the activity does not implement the listener, the ClassCastException is logged
			// and dialogListener keeps its earlier value.
			dialogListener = (SetInternetDialogListner) activity;

		} catch (Exception e) {

			Log.e("onAttachedToWindow", "" + e.toString());
		}

		super.onAttachedToWindow();
	}
	
	@Override
	public void onClick(View v) {
		// Both views share this handler, so the view id picks the code sent to the listener.
		switch (v.getId()) {
		case R.id.textviewError:
			dialogListener.onInternetDailogClick(Global.ERROR_TEXT);
			dismiss();
			break;
		case R.id.buttonOk:
			dialogListener.onInternetDailogClick(Global.BUTTON_SAVE);
			dismiss();
		default:
			break;
		}
	}

}
