/*
 * A progress dialog that keeps a title and message in fields and writes them into the
 * kbscommon_progress_dialog layout when it creates its views. The static show overloads fill in
 * defaults and all end in the eight-argument one, which builds, configures and shows the dialog.
 * setTitle and setMessage only store their values, so they must be called before show for the text
 * to appear.
 */
package kr.co.branetor.commonlibproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import kr.co.branetor.commonlibproject.R;

public class KBSCommonProgressDialog extends Dialog{

	private CharSequence mMessage;
	private CharSequence mTitle;

	public KBSCommonProgressDialog(Context context) {
		// Honeycomb and later use the Holo dialog theme without an action bar; older versions use
		// a translucent theme with no title bar.
		super(new ContextWrapper(context), Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? android.R.style.Theme_Holo_Dialog_NoActionBar : android.R.style.Theme_Translucent_NoTitleBar);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Window w  = getWindow();
		WindowManager.LayoutParams params = w.getAttributes();
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// Uses a lighter dim than the alert dialog's 0.5, and sets a fixed drawable as the window
		// background.
		params.dimAmount=.2f;
		w.setAttributes(params);
		w.setBackgroundDrawableResource(R.drawable.kbscommon_dialog_background);
		
		setContentView(R.layout.kbscommon_progress_dialog);
		setContent();
	}
	
	public static KBSCommonProgressDialog show(Context context, CharSequence title, CharSequence message, FragmentManager fm, String tag){
		// Defaults: show(ctx, t, m, fm, tag) reaches the eight-argument form with cancelable false
		// and no cancel listener.
		return show(context, title, message, false, fm, tag);
	}
	
	public static KBSCommonProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, FragmentManager fm, String tag){
		return show(context, title, message, false, false, null, fm, tag);
	}
	
	public static KBSCommonProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, FragmentManager fm, String tag){
		return show(context, title, message, false, cancelable, null, fm, tag);
	}
	
	public static KBSCommonProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, OnCancelListener cancelListener, FragmentManager fm, String tag){
		KBSCommonProgressDialog dialog = new KBSCommonProgressDialog(context);
		// Any Exception while configuring or showing is swallowed and the dialog is returned
		// anyway, so a caller that needs to know can check isShowing.
		try{
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.setCancelable(cancelable);
			dialog.setOnCancelListener(cancelListener);
			dialog.show(fm, tag);
		} catch(Exception e){
		}
		return dialog;
	}
	
	/**
	 * The fragment manager and tag are not used; this only shows the dialog.
	 */
	public void show(FragmentManager fm, String tag){
		show();
	}

	public void setContent(){
		TextView titleView = (TextView) findViewById(R.id.title);
		// A null title hides the title view; a null message leaves the layout's default text in
		// place.
		if(mTitle != null) {
			titleView.setText(mTitle);
		} else{
			titleView.setVisibility(View.GONE);
		}
		TextView messageView = (TextView) findViewById(R.id.message);
		if(mMessage != null){
			messageView.setText(mMessage);
		}
	}

    @Override
    public void setTitle(CharSequence title) {
        // Stores the title for setContent instead of passing it to the base Dialog.
        mTitle = title;
    }

    public void setMessage(CharSequence message){
		mMessage = message;
	}
	
	@Override
	public boolean isShowing() {
		return super.isShowing();
	}
	
	public void dismiss(){
		super.dismiss();
	}
}
