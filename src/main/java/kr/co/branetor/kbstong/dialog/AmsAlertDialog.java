/*
 * Shows a custom alert dialog on a dimmed translucent window and is built through a nested
 * Builder. The Builder collects the title, message, custom views, icon, button texts and listeners
 * into an AmsAlertParams object, and create() hands that object to a new dialog. When the dialog
 * is first created, onCreate reads those params once to fill the title area, the content area and
 * up to three buttons. It also installs a key listener that handles the back key. Params therefore
 * have to be set before the dialog is shown.
 */
package kr.co.branetor.kbstong.dialog;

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

import kr.co.branetor.kbstong.R;

import org.jdom.IllegalDataException;

public class AmsAlertDialog extends Dialog {

    /**
     * Supplied by Builder.create through setParams; onCreate and setCancelable use it without a
     * null check.
     */
    AmsAlertParams mParams;

    /**
     * A plain holder for everything the Builder collects; a null text means the matching title or
     * button is hidden.
     */
    private static class AmsAlertParams {
        /**
         * Defaults to true, so the back key dismisses the dialog unless the Builder turns this
         * off.
         */
        public boolean mCancelable = true;
        public String mMessage;
        public String mTitle;
        public View mView;
        public View mCustomTitleView;

        public Drawable mIcon;
        public DialogInterface.OnClickListener mNegOnClickListener;
        public String mNegText;
        public DialogInterface.OnClickListener mNeuOnClickListener;
        public String mNeuText;
        public DialogInterface.OnDismissListener mOnDissmissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public DialogInterface.OnClickListener mPosOnClickListener;
        public String mPosText;
    }

    /**
     * These constants are the button view ids, so setButton(int, ...) takes a view id. BUTTON1 is
     * the negative, BUTTON2 the neutral and BUTTON3 the positive button.
     */
    public static final int BUTTON1 = R.id.negButton;
    public static final int BUTTON2 = R.id.neuButton;
    public static final int BUTTON3 = R.id.posButton;

    public AmsAlertDialog(Context context) {
        // Wraps the caller's context and uses a translucent no-title theme, so the layout's own
        // views form the visible dialog.
        super(new ContextWrapper(context), android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // dim
        Window w = getWindow();
        // Dims the screen behind to half strength and removes the window background, leaving only
        // the layout's content visible.
        WindowManager.LayoutParams params = w.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        w.setAttributes(params);
        w.setBackgroundDrawable(null);
        


        // Only stores the flag through the override below; back-key dismissal is decided by the
        // key listener installed next.
        setCancelable(mParams.mCancelable);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // A caller-supplied key listener gets the first chance; if it returns true, the
                // key is consumed and the default handling is skipped.
                if (mParams.mOnKeyListener != null && mParams.mOnKeyListener.onKey(dialog, keyCode, event)) {

                    return true;
                }

                boolean result = true;
                switch (keyCode) {

                // The back key is consumed even when the dialog is not cancelable, so back then
                // does nothing; other keys return false and pass on.
                case KeyEvent.KEYCODE_BACK:
                    if (mParams.mCancelable) {
                        dismiss();
                    }
                    break;

                default:
                    result = false;
                    break;
                }

                return result;
            }
        });

        // The content view must be set before the three fill methods, which look up views from
        // this layout.
        setContentView(R.layout.ams_alert_dialog);

        setTitle();
        setContent();
        setButton();

        // Set last, after the views are filled; a null listener means none.
        setOnDismissListener(mParams.mOnDissmissListener);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mParams.mCancelable = cancelable;
    }

    /**
     * Each button is shown only when its text is non-null. A click first calls the matching
     * listener with which set to 0, then dismisses the dialog whether or not a listener was given.
     * The divider line is shown if at least one button is visible.
     */
    private void setButton() {

        Button posButton = (Button) findViewById(R.id.posButton);
        Button negButton = (Button) findViewById(R.id.negButton);
        Button neuButton = (Button) findViewById(R.id.neuButton);

        boolean visibleButton = false;

        if (mParams.mPosText != null) {

            posButton.setText(mParams.mPosText);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mParams.mPosOnClickListener != null) {
                        mParams.mPosOnClickListener.onClick(AmsAlertDialog.this, 0);
                    }

                    dismiss();
                }

            });
            visibleButton = true;

        } else {

            posButton.setVisibility(View.GONE);

        }

        if (mParams.mNegText != null) {

            negButton.setText(mParams.mNegText);
            negButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mParams.mNegOnClickListener != null) {
                        mParams.mNegOnClickListener.onClick(AmsAlertDialog.this, 0);
                    }

                    dismiss();
                }

            });

            visibleButton = true;

        } else {

            negButton.setVisibility(View.GONE);
        }

        if (mParams.mNeuText != null) {

            neuButton.setText(mParams.mNeuText);
            neuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mParams.mNeuOnClickListener != null) {
                        mParams.mNeuOnClickListener.onClick(AmsAlertDialog.this, 0);
                    }

                    dismiss();
                }

            });

            visibleButton = true;

        } else {

            neuButton.setVisibility(View.GONE);

        }

        if (visibleButton) {

            findViewById(R.id.line).setVisibility(View.VISIBLE);

        } else {

            findViewById(R.id.line).setVisibility(View.GONE);
        }
    }

    /**
     * A custom view takes priority and hides the message text. Otherwise the message is shown,
     * with the icon on its left only in that case. With neither, the message view keeps whatever
     * the layout gives it.
     */
    private void setContent() {

        FrameLayout contentLayout = (FrameLayout) findViewById(R.id.content);
        TextView messageView = (TextView) findViewById(R.id.message);

        if (mParams.mView != null) {

            messageView.setVisibility(View.GONE);
            contentLayout.addView(mParams.mView);

        } else if (mParams.mMessage != null) {

            messageView.setText(mParams.mMessage);

            if (mParams.mIcon != null) {
                messageView.setCompoundDrawablesWithIntrinsicBounds(mParams.mIcon, null, null, null);

            }
        }
    }

    /**
     * A custom title view replaces the text title. Otherwise the title text is shown, or the title
     * view is hidden when no title was set.
     */
    private void setTitle() {

        FrameLayout titleLayout = (FrameLayout) findViewById(R.id.titleLayout);
        TextView titleView = (TextView) findViewById(R.id.title);

        if (mParams.mCustomTitleView != null) {

            titleView.setVisibility(View.GONE);
            titleLayout.addView(mParams.mCustomTitleView);

        } else {

            if (mParams.mTitle != null) {

                titleView.setText(mParams.mTitle);

            } else {

                titleView.setVisibility(View.GONE);

            }

        }
    }

    void setParams(AmsAlertParams params) {
        mParams = params;
    }

    /**
     * The arguments are not used; this simply shows the dialog.
     */
    public void show(FragmentManager fm, String tag) {
        show();
    }
    
    /**
     * Changes the text and listener of one button, picked by view id. Ids other than the three
     * constants are ignored, and nothing happens when no params are set. It only affects the
     * dialog if called before onCreate, since the buttons are filled once there.
     */
    public void setButton(int btnIndex, final String text, final DialogInterface.OnClickListener listener) {
    	
        switch (btnIndex) {
        case BUTTON1:
        	if ( mParams != null )
        	{
	            mParams.mNegText = text;
                mParams.mNegOnClickListener = listener;
        	}
            break;
        case BUTTON2:
        	if ( mParams != null )
        	{
                mParams.mNeuText = text;
                mParams.mNeuOnClickListener = listener;
        	}
            break;
        case BUTTON3:
        	if ( mParams != null )
        	{
	            mParams.mPosText = text;
	            mParams.mPosOnClickListener = listener;
        	}
            break;

        }
    }
    
    
    public static class Builder {
    	
        AmsAlertParams params;

        private Context mContext;

        /**
         * A null context is rejected with IllegalDataException, because create() and every
         * resource-id setter need it.
         */
        public Builder(Context context) {
            mContext = context;
            if (mContext == null) {
                throw new IllegalDataException("Context is null.");
            }
            params = new AmsAlertParams();
        }

        /**
         * Each call makes a new dialog that shares the same params object, so later Builder
         * changes also reach dialogs not yet created.
         */
        public AmsAlertDialog create() {
            AmsAlertDialog alert;
            alert = new AmsAlertDialog(mContext);
            alert.setParams(params);
            return alert;
        }

        public AmsAlertDialog show(FragmentManager fm, String tag) {
            AmsAlertDialog dialog = show();

            return dialog;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
            return this;
        }

        public Builder setIcon(int iconId) {
            // Loads the drawable through the context's resources and stores it as
            // setIcon(Drawable) does.
            Drawable icon = mContext.getResources().getDrawable(iconId);
            setIcon(icon);
            return this;
        }

        public Builder setMessage(String message) {
            params.mMessage = message;
            return this;
        }

        /**
         * The resource-id overloads resolve the string at once through the context and delegate to
         * the String versions.
         */
        public Builder setMessage(int messageId) {
            setMessage(mContext.getString(messageId));
            return this;
        }

        public Builder setTitle(String title) {
            params.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            setTitle(mContext.getString(titleId));
            return this;
        }

        public Builder setIcon(Drawable icon) {
            params.mIcon = icon;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            params.mNegText = text;
            params.mNegOnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(mContext.getString(textId), listener);
            return this;
        }

        public Builder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            params.mNeuText = text;
            params.mNeuOnClickListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            setNeutralButton(mContext.getString(textId), listener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.mOnDissmissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            params.mPosText = text;
            params.mPosOnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(mContext.getString(textId), listener);
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            params.mCustomTitleView = customTitleView;
            return this;
        }

        public Builder setView(View view) {
            params.mView = view;
            return this;
        }

        /**
         * Creates and shows the dialog in one step and returns it so the caller can dismiss it
         * later.
         */
        public AmsAlertDialog show() {
            AmsAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

    }

}
