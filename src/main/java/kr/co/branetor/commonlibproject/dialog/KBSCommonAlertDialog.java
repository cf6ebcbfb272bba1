/*
 * A custom alert dialog whose title, message, icon, custom views and up to three buttons are
 * collected by Builder into a params object and applied only when the dialog first creates its
 * views. create() hands the Builder's params object to the dialog by reference, so setters called
 * on either side before the dialog is shown still take effect. Later changes mostly go unseen,
 * since onCreate reads the params once. The only exception is the cancelable flag, which the
 * back-key handler reads on each key press.
 */
package kr.co.branetor.commonlibproject.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.co.branetor.commonlibproject.R;

@SuppressLint("InflateParams")
public class KBSCommonAlertDialog extends Dialog{
	
	/**
	 * Button indices are the layout's view ids, so setButton compares against these exact values
	 * and ignores any other int.
	 */
	public static final int BUTTON1 = R.id.negButton;
	public static final int BUTTON2 = R.id.neuButton;
	public static final int BUTTON3 = R.id.posButton;
	
	KbscommonAlertParams mParams;

	public KBSCommonAlertDialog(Context context) {
		// The context is wrapped in a ContextWrapper and the theme is translucent with no title
		// bar; the visible frame comes from the inflated layout.
		super(new ContextWrapper(context), android.R.style.Theme_Translucent_NoTitleBar);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Window w  = getWindow();
		WindowManager.LayoutParams params = w.getAttributes();
		// Dims the activity behind the dialog by half and clears the window background, so only
		// the layout's own drawables show.
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount=0.5f;
		w.setAttributes(params);
		w.setBackgroundDrawable(null);
		
		
		// mParams must already be set through setParams; this call writes the cancelable flag back
		// into that same params object.
		setCancelable(mParams.mCancelable);
		setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// A caller's key listener runs first; if it returns true, the built-in back
				// handling is skipped.
				if(mParams.mOnKeyListener != null && mParams.mOnKeyListener.onKey(dialog, keyCode, event)){
					return true;
				}
				
				switch(keyCode){
				case KeyEvent.KEYCODE_BACK:
					if(mParams.mCancelable){
						dismiss();
					}
					// Back is always consumed, so it never reaches the default cancel path; the
					// dialog closes on back only when cancelable is true.
					return true;
				}
				
				return false;
			}
		});
		
		// The layout must be inflated before setTitle, setContent and setButton look up their
		// views by id.
		setContentView(R.layout.kbscommon_alert_dialog);
		
		setTitle();
		setContent();
		setButton();
		setOnDismissListener(mParams.mOnDissmissListener);
	}
	
	@Override
	public void setCancelable(boolean cancelable) {
		// Only records the flag for the back-key handler in onCreate; the base Dialog's
		// setCancelable is not called.
		mParams.mCancelable = cancelable;
	}
	
	private void setButton(){
		

		boolean lineVisibility = false;
		Button posButton = (Button) findViewById(R.id.posButton);
		Button negButton = (Button) findViewById(R.id.negButton);
		Button neuButton = (Button) findViewById(R.id.neuButton);
		
		// Each button is shown only when its text is non-null; a click calls the stored listener
		// with which set to 0 and then dismisses the dialog.
		if(mParams.mPosText != null){
			posButton.setText(mParams.mPosText);
			posButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mParams.mPosOnClickListener != null){
						mParams.mPosOnClickListener.onClick(KBSCommonAlertDialog.this, 0);
					}
					
					dismiss();
				}
			});
			lineVisibility = true;
		} else{
			posButton.setVisibility(View.GONE);
		}
		
		if(mParams.mNegText != null){
			negButton.setText(mParams.mNegText);
			negButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mParams.mNegOnClickListener != null){
						mParams.mNegOnClickListener.onClick(KBSCommonAlertDialog.this, 0);
					}
					
					dismiss();
				}
			});
			lineVisibility = true;
		} else{
			negButton.setVisibility(View.GONE);
		}
		
		if(mParams.mNeuText != null){
			neuButton.setText(mParams.mNeuText);
			neuButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mParams.mNeuOnClickListener != null){
						mParams.mNeuOnClickListener.onClick(KBSCommonAlertDialog.this, 0);
					}
					
					dismiss();
				}
			});
			
			lineVisibility = true;
		} else{
			neuButton.setVisibility(View.GONE);
		}
		
		// The divider shows when at least one button is shown. For example, with only a negative
		// text set, the positive and neutral buttons are hidden but the line stays.
		if(lineVisibility){
			findViewById(R.id.line).setVisibility(View.VISIBLE);
		} else{
			findViewById(R.id.line).setVisibility(View.GONE);
		}
	}
	
	private void setContent(){
		FrameLayout contentLayout = (FrameLayout) findViewById(R.id.content);
		TextView messageView = (TextView) findViewById(R.id.message);
		
		// A custom view replaces the message text entirely, and in that case the icon is not used
		// either.
		if(mParams.mView != null){
			messageView.setVisibility(View.GONE);
			contentLayout.addView(mParams.mView);
		} else{
			if(mParams.mMessage != null){
				messageView.setText(mParams.mMessage);
				// The icon is drawn to the left of the message, and only when a message is set.
				if(mParams.mIcon != null){
					messageView.setCompoundDrawablesWithIntrinsicBounds(mParams.mIcon, null, null, null);
				}
			}
			
		}
	}
	
	private void setTitle(){
		FrameLayout titleLayout = (FrameLayout) findViewById(R.id.titleLayout);
		TextView titleView = (TextView) findViewById(R.id.title);
		
		// Precedence is the custom title view, then the title text; with neither, the title text
		// view is hidden.
		if(mParams.mCustomTitleView != null){
			titleView.setVisibility(View.GONE);
			titleLayout.addView(mParams.mCustomTitleView);
		} else if(mParams.mTitle != null){
			titleView.setText(mParams.mTitle);
		} else{
			titleView.setVisibility(View.GONE);
		}
	}
	
	void setParams(KbscommonAlertParams params){
		mParams = params;
	}
	
	/**
	 * The fragment manager and tag are not used; this only shows the dialog.
	 */
	public void show(FragmentManager fm, String tag){
		show();
	}

	/**
	 * Holds all the state the dialog reads in onCreate. Cancelable defaults to true; every other
	 * field starts null, which hides that part or leaves it as laid out.
	 */
	private static class KbscommonAlertParams {
		public boolean mCancelable = true;
		public DialogInterface.OnDismissListener mOnDissmissListener;
		public OnKeyListener mOnKeyListener;
		public View mCustomTitleView;
		public Drawable mIcon;
		public String mMessage;
		public String mTitle;
		public View mView;
		public String mNegText;
		public OnClickListener mNegOnClickListener;
		public String mNeuText;
		public OnClickListener mNeuOnClickListener;
		public String mPosText;
		public OnClickListener mPosOnClickListener;
	}

	public static class Builder{
		private Context mContext;
		KbscommonAlertParams p;
		
		public Builder(Context context) {
			mContext = context;
			// The params object is created only for a non-null context.
			if(mContext != null){
				p = new KbscommonAlertParams();
			}
		}
		
		public KBSCommonAlertDialog create(){
			// The dialog keeps this same params object, not a copy.
			KBSCommonAlertDialog dialog = new KBSCommonAlertDialog(mContext);
			dialog.setParams(p);
			return dialog;
		}
		
		public KBSCommonAlertDialog show(FragmentManager fm, String tag){
			return show();
		}
		
		public Context getContext(){
			return mContext;
		}
		
		public Builder setCancelable(boolean cancelable){
			p.mCancelable = cancelable;
			return this;
		}
		
		//////////////////////////////////////////////////////////////
		//				Setter For Icon
		//////////////////////////////////////////////////////////////
		public Builder setIcon(int iconId){
			// Overloads that take a resource id resolve it through the builder's context and then
			// delegate to the String or Drawable setter.
			Drawable icon = mContext.getResources().getDrawable(iconId);
			setIcon(icon);
			return this;
		}
		
		//////////////////////////////////////////////////////////////
		//				Setter for Message
		//////////////////////////////////////////////////////////////
		public Builder setMessage(String message){
			p.mMessage = message;
			return this;
		}
		
		public Builder setMessage(int messageId){
			setMessage(mContext.getString(messageId));
			return this;
		}
		
		//////////////////////////////////////////////////////////////
		//				Setter for Title
		//////////////////////////////////////////////////////////////
		public Builder setTitle(String title){
			p.mTitle = title;
			return this;
		}

		public Builder setTitle(int titleId){
			setTitle(mContext.getString(titleId));
			return this;
		}
		
		//////////////////////////////////////////////////////////////
		//				Setter for Icon and Negative Button
		//////////////////////////////////////////////////////////////
		public Builder setIcon(Drawable icon){
			p.mIcon = icon;
			return this;
		}
		
		public Builder setNegativeButton(String text, OnClickListener listener){
			p.mNegText = text;
			p.mNegOnClickListener = listener;
			return this;
		}
		
		public Builder setNegativeButton(int textId, OnClickListener listener){
			setNegativeButton(mContext.getString(textId), listener);
			return this;
		}
		
		//////////////////////////////////////////////////////////////
		//				Setter for Neutral Button
		//////////////////////////////////////////////////////////////
		public Builder setNeutralButton(String text, OnClickListener listener){
			p.mNeuText = text;
			p.mNeuOnClickListener = listener;
			return this;
		}
		
		public Builder setNeutralButton(int textId, OnClickListener listener){
			setNeutralButton(mContext.getString(textId), listener);
			return this;
		}

        public Builder setOnDismissListener(OnDismissListener onDismissListener){
	        p.mOnDissmissListener = onDismissListener;
	        return this;
        }

		//////////////////////////////////////////////////////////////
		//				Setter for Key Listener and Positive Button
		//////////////////////////////////////////////////////////////
		public Builder setOnKeyListener(OnKeyListener onKeyListener) {
			p.mOnKeyListener = onKeyListener;
			return this;
		}
		
		public Builder setPositiveButton(String text, OnClickListener listener){
			p.mPosText = text;
			p.mPosOnClickListener = listener;
			return this;
		}
		
		public Builder setPositiveButton(int textId, OnClickListener listener){
			setPositiveButton(mContext.getString(textId), listener);
			return this;
		}
		
		//////////////////////////////////////////////////////////////
		//				Setter for etc
		//////////////////////////////////////////////////////////////
		public Builder setCustomTitle(View customTitleView){
			p.mCustomTitleView = customTitleView;
			return this;
		}
		
		public Builder setView(View view){
			p.mView = view;
			return this;
		}

		/**
		 * Shortcut for create() followed by show() on the new dialog, which is then returned.
		 */
		public KBSCommonAlertDialog show(){
			KBSCommonAlertDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}

    /**
     * Sets a button on an already created dialog, mapping BUTTON1 to the negative slot, BUTTON2 to
     * neutral and BUTTON3 to positive. It takes effect only before the dialog's onCreate, and does
     * nothing when no params object is attached.
     */
    public void setButton(int btnIndex, String text, OnClickListener listener) {
        if(btnIndex == BUTTON1){
            if(mParams != null){
                mParams.mNegText = text;
                mParams.mNegOnClickListener = listener;
            }
        }else if(btnIndex == BUTTON2){
            if(mParams != null){
                mParams.mNeuText = text;
                mParams.mNeuOnClickListener = listener;
            }
        }else if(btnIndex == BUTTON3){
            if(mParams != null){
                mParams.mPosText = text;
                mParams.mPosOnClickListener = listener;
            }
        }
    }
}
