/*
 * Plays a video stream whose address comes from the launching intent, with a controller overlay
 * drawn over the picture. onCreate first builds the views and the AMLib player in initControls,
 * then fills mUri from an intent extra or from the query of either handled URI scheme. On init
 * complete, open loads mUri, or an error dialog appears if it is null. Buffering, touch, error and
 * completion callbacks update the overlay or close the screen, and vwMedia is released once by
 * onPreDestroy.
 */
package com.company.appname;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelbedex.android.amlib.AMLibBufferingListener;
import com.pelbedex.android.amlib.AMLibCompletionListener;
import com.pelbedex.android.amlib.AMLibController;
import com.pelbedex.android.amlib.AMLibErrorCode;
import com.pelbedex.android.amlib.AMLibErrorListener;
import com.pelbedex.android.amlib.AMLibInitCompleteListener;
import com.pelbedex.android.amlib.AMLibLogListener;
import com.pelbedex.android.amlib.AMLibPlayerVideo;
import com.pelbedex.android.amlib.AMLibPreparedListener;
import com.pelbedex.android.amlib.AMLibTouchEventListener;

import kr.co.branetor.kbstong.util.BaseLog;

public class VideoPlayerActivity extends Activity {

	static String TAG = "AMS";

	private FrameLayout lyMainContainer = null;
	private RelativeLayout lyTopContainer = null;
	private FrameLayout lyVideoContainer = null;
	/**
	 * This is null after onPreDestroy, and unlike the audio screen, onResume here does not rebuild
	 * it.
	 */
	private AMLibPlayerVideo vwMedia = null;
	private VideoPlayerController vwController = null;
	private LinearLayout.LayoutParams lpControlView = null;
	private LinearLayout.LayoutParams lpvwMedia = null;

	/**
	 * Filled in onCreate and read by onInitComplete; it stays null when neither the extra nor a
	 * handled URI supplies an address.
	 */
	public String mUri = null;
	public String mTitle = null;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must precede the setContentView that initControls performs.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		initControls();

		Intent intent = getIntent();

		if(intent != null) {

			Uri uri = intent.getData();

			// The title is always this constant; the title query parameter is only logged.
			mTitle = "Player";
			mUri = intent.getStringExtra("kbstonghlsplay");

			if(uri != null && uri.getScheme().equals("kbstonghlsplayer")) {

				Log.d(TAG, String.format("uri:%s", uri.toString()));
				Log.d(TAG, String.format("protocol:%s", uri.getScheme()));
				Log.d(TAG, String.format("host:%s", uri.getHost()));
				Log.d(TAG, String.format("query:%s", uri.getQuery()));
				Log.d(TAG, String.format("query[url]:%s", uri.getQueryParameter("url")));
				Log.d(TAG, String.format("query[title]:%s", uri.getQueryParameter("title")));

				// The stream address is the url query parameter.
				mUri = uri.getQueryParameter("url");
			}
			else if(uri != null && "ovenplay".equals(uri.getScheme())) {

				// The launcher's ovenplay URI carries the stream URL after its '?'.
				mUri = uri.getEncodedQuery();
			}
		}
	}

	public void initControls() {

		lyMainContainer = new FrameLayout(this);

		lyTopContainer = new RelativeLayout(this);

		lyVideoContainer = new FrameLayout(this);
		// The red background shows wherever the player view leaves the container uncovered.
		lyVideoContainer.setBackgroundColor(Color.rgb(255, 0, 0));

		vwController = new VideoPlayerController(this);

		AMLibController mediaCtrl = new AMLibController(this);
		mediaCtrl.setInitCompleteListener(mInitCompleteListener);
		mediaCtrl.setOnTouchEventListener(mTouchEventListener);
		mediaCtrl.setOnPreparedListener(mPreparedListener);
		mediaCtrl.setOnErrorListener(mErrorListener);
		mediaCtrl.setOnCompletionListener(mCompletionListener);
		mediaCtrl.setOnBufferingUpdateListener(mBufferingUpdateListener);
		mediaCtrl.setOnLogListener(mLogListener);
		mediaCtrl.setAllowBackgroundTask(true);

		vwMedia = new AMLibPlayerVideo(this, mediaCtrl);

		// Both layout params are created once per instance and reused if initControls runs again.
		if(lpvwMedia == null) {

			lpvwMedia = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}

		if(lpControlView == null) {

			lpControlView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}

		lyVideoContainer.addView(vwMedia, lpvwMedia);
		// The overlay is added after the player view, so the FrameLayout draws it over the video.
		lyVideoContainer.addView(vwController, lpControlView);

		RelativeLayout.LayoutParams lpVideoContainer = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		lpVideoContainer.setMargins(0, 0, 0, 0);

		lyTopContainer.addView(lyVideoContainer, lpVideoContainer);

		lyMainContainer.addView(lyTopContainer);

		setContentView(lyMainContainer);
	}

	public void onConfigurationChanged(Configuration newConfig) {

		// Both orientations reset the video container to fill its parent's height; any other
		// orientation value leaves it unchanged.
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

			lyVideoContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			lyVideoContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		super.onConfigurationChanged(newConfig);
	}

	public void setVideoMode(boolean isFullMode) {

		// Full mode passes 1 to setScreenMode and otherwise 0. It needs vwMedia not yet released,
		// because getViewer returns null afterwards.
		if(isFullMode == true)
			getViewer().getController().setScreenMode(1);
		else
			getViewer().getController().setScreenMode(0);
	}

	AMLibInitCompleteListener mInitCompleteListener = new AMLibInitCompleteListener() {

		public void onInitComplete(AMLibController controller) {

			// A null mUri means the intent gave no source, so the error dialog is shown instead of
			// opening at position 0.
			if(mUri != null) {

				open(mUri, mTitle, 0);
			}
			else
				onErrorAndFinish();
		}
	};

	AMLibTouchEventListener mTouchEventListener = new AMLibTouchEventListener() {

		public void onTouchEvent(MotionEvent event) {

			// Only ACTION_DOWN toggles, so one tap changes visibility once; an INVISIBLE overlay
			// counts as not GONE and gets hidden.
			if(event.getAction() == MotionEvent.ACTION_DOWN) {

				if(getController().getVisibility() == View.GONE) {

					getController().setVisibility(View.VISIBLE);
				}
				else {

					getController().setVisibility(View.GONE);
				}
			}
		}
	};

	AMLibPreparedListener mPreparedListener = new AMLibPreparedListener()  {

		public void onPrepared(AMLibController controller, boolean async) {

			// A prepare reported as not asynchronous goes through mTermHandler to the error
			// dialog.
			if(async == false)
				mTermHandler.sendEmptyMessage(0);
		}
	};

	AMLibBufferingListener mBufferingUpdateListener = new AMLibBufferingListener()  {

		public void onBuffering(AMLibController controller, int percent) {

			// The indicator turns on below 80 percent, so 79 turns it on and 80 or more turns it
			// off; the raw percent is passed on every time.
			if(percent < 80)
				getController().setProgress(true);
			else
				getController().setProgress(false);

			getController().setBuffer(percent);
		}
	};

	AMLibErrorListener mErrorListener = new AMLibErrorListener() {

		public void onError(AMLibController controller, int errorType) {

			// Only these three codes are logged, and only a playback failure shows the dialog
			// whose OK closes the screen; every code ends with controller.stop().
			switch(errorType) {

			case AMLibErrorCode.AM_ERROR_OPEN_FAILED:
				BaseLog.d(TAG, String.format("Couldn't open file"));
				break;
			case AMLibErrorCode.AM_ERROR_PREPARE_FAILED:
				BaseLog.d(TAG, String.format("Couldn't find stream information"));
				break;
			case AMLibErrorCode.AM_ERROR_PLAYBACK_FAILED:
				BaseLog.d(TAG, String.format("Unstable network or unknown error"));
				onErrorNetworkAndFinish();
				break;
			}
			controller.stop();
		}
	};

	AMLibCompletionListener mCompletionListener = new AMLibCompletionListener() {

		public void onCompletion(AMLibController controller) {

			finish();
		}
	};

	AMLibLogListener mLogListener = new AMLibLogListener() {

		public void onLog(AMLibController controller, int logLevel, String msg) {

			// The log level is ignored, and every message goes to BaseLog at debug.
			BaseLog.d(TAG, String.format("%s", msg));
		}
	};

	Handler mTermHandler = new Handler() {

		public void handleMessage(Message msg) {

			onErrorAndFinish();
		}
	};

	public void onErrorAndFinish() {

		// show() returns at once, so the log line below runs before the user answers; OK finishes
		// the activity.
		new AlertDialog.Builder(this).setTitle("재생오류").setMessage("네트워크 장애 또는 잘못된 URI 정보 입니다.").setPositiveButton("확인", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {

				finish();
			}
		}).show();

		BaseLog.d(TAG, "onErrorAndFinish");
	}

	public void onErrorNetworkAndFinish() {

		new AlertDialog.Builder(this).setTitle("재생오류").setMessage("네트워크 장애로 재생을 종료합니다").setPositiveButton("확인", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {

				finish();
			}
		}).show();
	}

	public void onPreDestroy() {

		// The second call, such as onDestroy after a back press, finds null and does nothing.
		if(vwMedia != null) {

			vwMedia.onDestroy();
			vwMedia = null;
		}
	}

	@Override
	public void onBackPressed() {

		onPreDestroy();
		finish();
	}

	@Override
	protected void onPause() {

		super.onPause();

		if(vwMedia != null)
			vwMedia.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();

		if(vwMedia != null)
			vwMedia.onResume();
	}

	@Override
	protected void onDestroy() {

		onPreDestroy();

		super.onDestroy();
	}

	/**
	 * Returns the overlay view, not the AMLib controller, which is reached through
	 * getViewer().getController().
	 */
	public VideoPlayerController getController() {
		return vwController;
	}

	public AMLibPlayerVideo getViewer() {
		return vwMedia;
	}

	public void open(String uri, String title, int pos) {

		// A null title leaves the overlay's current title in place.
		if(title != null)
			getController().setTitle(title);

		// The source and start position are both given before prepare and start, so pos comes from
		// the caller, 0 from onInitComplete.
		getViewer().getController().setDataSource(uri);
		getViewer().getController().setStartPosition(pos);
		getViewer().getController().prepare();
		getViewer().getController().start();
	}
}
