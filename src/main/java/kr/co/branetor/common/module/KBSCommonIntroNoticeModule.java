/*
 * Shows a queue of notice messages one dialog at a time, taking each from the front of the
 * caller's list, so that list must allow removal. checkNotice pops the next message and showNotice
 * builds a non-cancelable alert from it with at most three of its buttons. A button click either
 * reports the button's URL to the listener, closes the activity, or calls checkNotice again to
 * show the next message. Once the list is empty, checkNotice tells the listener that all notices
 * are done.
 */
package kr.co.branetor.common.module;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

import kr.co.branetor.common.dto.KBSCommonNoticeButton;
import kr.co.branetor.common.dto.KBSCommonNoticeMessage;
import kr.co.branetor.commonlibproject.dialog.KBSCommonAlertDialog;

public class KBSCommonIntroNoticeModule {

	Activity activity;
	/**
	 * Pending notices; checkNotice removes from this list, so each message is shown at most once.
	 */
	List<? extends KBSCommonNoticeMessage> mMsgs;
	KBSCommonAlertDialog mNoticeDialog;
	Kbscommon_OnNoticeActionListener mListener;
	
	public KBSCommonIntroNoticeModule(List<? extends KBSCommonNoticeMessage> mNotice, Activity activity, Kbscommon_OnNoticeActionListener mListener) {
		this.mMsgs = mNotice;
		this.activity = activity;
		this.mListener = mListener;
	}
	
	public boolean isDialogVisible(){
		return (mNoticeDialog != null && mNoticeDialog.isShowing());
	}
	
	public synchronized void checkNotice(){
		// If the list is empty on the first call, completion is reported at once and no dialog is
		// shown.
		if(mMsgs.size() > 0){
			KBSCommonNoticeMessage msg = mMsgs.remove(0);
			showNotice(msg);
		}else{
			if(mListener != null) mListener.onNoticeCheckFinish();
		}
	}
	
	private synchronized void showNotice(KBSCommonNoticeMessage msg){

		KBSCommonAlertDialog.Builder alert = new KBSCommonAlertDialog.Builder(activity);
		alert.setTitle(msg.getTitle());
		alert.setMessage(msg.getMessage());
		alert.setCancelable(false);
		mNoticeDialog = alert.create();
		int btnSize = msg.getButtons().size();
		// Only the first three buttons are used, one per dialog slot; a message with five buttons
		// shows only buttons 0 to 2.
		if(btnSize > 3) btnSize = 3;

		for(int i = 0; i < btnSize; i++){
			KBSCommonNoticeButton btn = msg.getButtons().get(i);
			int btnIndex = KBSCommonAlertDialog.BUTTON1;
			// Position 0 goes to BUTTON1, 1 to BUTTON2 and 2 to BUTTON3, which the dialog shows as
			// its negative, neutral and positive buttons.
			if(i == 0) btnIndex = KBSCommonAlertDialog.BUTTON1;
			else if(i == 1) btnIndex = KBSCommonAlertDialog.BUTTON2;
			else if(i == 2) btnIndex = KBSCommonAlertDialog.BUTTON3;
			// Buttons are set after create() but before show(), because the dialog reads its
			// button settings only when it first builds its views.
			mNoticeDialog.setButton(btnIndex, btn.getText(), new NoticeDialogClickListener(msg, btn));
		}
        mNoticeDialog.show();
	}
	
	public void setOnNoticeActionListener(Kbscommon_OnNoticeActionListener listener){
		this.mListener = listener;
	}
	
	public interface Kbscommon_OnNoticeActionListener{
		public void onNoticeCheckFinish();
		public void onUrlRequest(KBSCommonNoticeMessage msg, KBSCommonNoticeButton btn);
	}
	
	class NoticeDialogClickListener implements DialogInterface.OnClickListener{

		KBSCommonNoticeButton btn;
		KBSCommonNoticeMessage msg;
		
		NoticeDialogClickListener(KBSCommonNoticeMessage msg, KBSCommonNoticeButton btn){
			this.btn = btn;
			this.msg = msg;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			// A button with a URL hands the message and button to the listener and does not
			// advance the queue; the next notice appears only if checkNotice is called again.
			if(btn.getUrl() != null && btn.getUrl().length() > 0){
				if(mListener != null) mListener.onUrlRequest(msg, btn);
				if(btn.isForceExit()){
					activity.finish();
				}
			}else{
				if(btn.isForceExit()) activity.finish();
				else{
					// Shows the next notice before this one is dismissed, so mNoticeDialog already
					// refers to the new dialog at this point.
					checkNotice();
				}
			}
			
			// Dismisses the clicked dialog through the parameter rather than mNoticeDialog, which
			// may now hold the next notice.
			dialog.dismiss();
		}
	};
}
