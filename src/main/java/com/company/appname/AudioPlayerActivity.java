/*
 * Plays one fixed audio stream behind a three-button screen. onCreate builds the buttons and calls
 * initMediaPlayer. initMediaPlayer wires the listener fields into a new AMLibController and wraps
 * it in an AMLibPlayerAudio. When the controller reports init complete, open sets the source,
 * prepares and starts. The mediaPlayer field is the shared state: onPreDestroy releases it and
 * nulls it, the pause, resume and destroy hooks check it, and onResume rebuilds it when it is
 * null.
 */
package com.company.appname;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelbedex.android.amlib.AMLibBufferingListener;
import com.pelbedex.android.amlib.AMLibCompletionListener;
import com.pelbedex.android.amlib.AMLibController;
import com.pelbedex.android.amlib.AMLibErrorCode;
import com.pelbedex.android.amlib.AMLibErrorListener;
import com.pelbedex.android.amlib.AMLibInitCompleteListener;
import com.pelbedex.android.amlib.AMLibPlayerAudio;
import com.pelbedex.android.amlib.AMLibPreparedListener;

import kr.co.branetor.kbstong.util.BaseLog;

public class AudioPlayerActivity extends Activity {

	private LinearLayout container = null;
	private AMLibPlayerAudio mediaPlayer = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, which comes at the end of the
		// block below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		{
			container = new LinearLayout(this);
			container.setBackgroundColor(Color.rgb(0xff, 0xff, 0x64));
			container.setOrientation(LinearLayout.VERTICAL);

			Button btStart = new Button(this);
			// These ids are the values mClickListener switches on, so changing one means changing
			// its case too.
			btStart.setId(2625);
			btStart.setText("Play");
			btStart.setOnClickListener(mClickListener);

			Button btStop = new Button(this);
			btStop.setId(2626);
			btStop.setText("Stop");
			btStop.setOnClickListener(mClickListener);

			Button btMovie2 = new Button(this);
			btMovie2.setId(2627);
			btMovie2.setText("Change Video Activity");
			btMovie2.setOnClickListener(mClickListener);

			// All three buttons share this one LayoutParams instance, so each gets full width and
			// a 10-pixel top margin.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 10, 0, 0);

			container.addView(btStart, params);
			container.addView(btStop, params);
			container.addView(btMovie2, params);

			setContentView(container);
		}

        // The onResume that follows onCreate then finds mediaPlayer set, so it only resumes it and
        // builds no second player.
        initMediaPlayer();
	}

    /**
     * Creates a fresh controller and player each call; onResume relies on this to rebuild after
     * onPreDestroy cleared the field.
     */
    public void initMediaPlayer() {

        AMLibController mediaCtrl = new AMLibController(this);
        mediaCtrl.setInitCompleteListener(mInitCompleteListener);
        mediaCtrl.setOnPreparedListener(mPreparedListener);
        mediaCtrl.setOnErrorListener(mErrorListener);
        mediaCtrl.setOnCompletionListener(mCompletionListener);
        mediaCtrl.setOnBufferingUpdateListener(mBufferingUpdateListener);

        mediaPlayer = new AMLibPlayerAudio(mediaCtrl);
    }

	public void onPreDestroy() {

        if(mediaPlayer != null) {

            mediaPlayer.onDestroy();
            mediaPlayer = null;
        }
	}

	public void ChangeVideoActivity() {

		// Releasing first means the later onDestroy finds the field null and does nothing more.
		onPreDestroy();

		// finish only marks the activity to close and does not return, so the block below still
		// starts a new AudioPlayerActivity with the stream extras.
		finish(); {

			Intent intent = new Intent(this, AudioPlayerActivity.class);
			intent.putExtra("MEDIA_URI", "http://media-cdn.example:8080/sample/sample_audio.mp4?id=0&secure=SECURE_TOKEN&csu=true");
			intent.putExtra("MEDIA_TITLE", "HLS for Android");
			startActivity(intent);
		}
	}

	public void onErrorAndFinish() {

        // No action is taken on termination errors.
	}

	public void onErrorNetworkAndFinish() {

		// The button handler is empty, so dismissing this dialog leaves the activity open.
		new AlertDialog.Builder(this).setTitle("재생오류").setMessage("네트워크 장애로 재생을 종료합니다").setPositiveButton("확인", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {

			}
		}).show();
	}

	public void onBackPressed() {

		// Released here as well as on the switch button and in onDestroy; onPreDestroy runs its
		// release only once.
		onPreDestroy();
		finish();
	}

	/**
	 * Field initializers run before onCreate, so this listener and the AMLib listeners below
	 * already exist when onCreate and initMediaPlayer pass them on.
	 */
	View.OnClickListener mClickListener = new View.OnClickListener() {

		public void onClick(View v) {

			switch(v.getId()) {

			case 2625:
				open("http://media-cdn.example:8080/sample/sample_audio.mp4?id=0&secure=SECURE_TOKEN&csu=true"); //start play
				break;
			case 2626:
				// Throws if the player was already released, for example after a click that
				// follows onPreDestroy.
				mediaPlayer.getController().stop();
				break;
			case 2627: //change video activity
				ChangeVideoActivity();
				break;
			}
		}
	};

	AMLibInitCompleteListener mInitCompleteListener = new AMLibInitCompleteListener() {

		public void onInitComplete(AMLibController controller) {

			// Playback starts as soon as the controller is ready, without waiting for a Play
			// click, and Play later repeats the same open.
			open("http://media-cdn.example:8080/sample/sample_audio.mp4?id=0&secure=SECURE_TOKEN&csu=true"); //start play
		}
	};

	AMLibPreparedListener mPreparedListener = new AMLibPreparedListener()  {

		public void onPrepared(AMLibController controller, boolean async) {

			// A prepare reported as not asynchronous is routed through mTermHandler to
			// onErrorAndFinish, which here does nothing.
			if(async == false)
				mTermHandler.sendEmptyMessage(0);
		}
	};

	AMLibErrorListener mErrorListener = new AMLibErrorListener() {

		public void onError(AMLibController controller, int errorType) {

			// Only these three codes are logged, and only a playback failure shows the dialog;
			// every code, listed or not, ends with controller.stop().
			switch(errorType) {

			case AMLibErrorCode.AM_ERROR_OPEN_FAILED:
				BaseLog.d("AMLibLog", String.format("Couldn't open file"));
				break;
			case AMLibErrorCode.AM_ERROR_PREPARE_FAILED:
				BaseLog.d("AMLibLog", String.format("Couldn't find stream information"));
				break;
			case AMLibErrorCode.AM_ERROR_PLAYBACK_FAILED:
				BaseLog.d("AMLibLog", String.format("Unstable network or unknown error"));
				onErrorNetworkAndFinish();
				break;
			}
			controller.stop();
		}
	};

	AMLibCompletionListener mCompletionListener = new AMLibCompletionListener() {

		public void onCompletion(AMLibController controller) {

			// finish leads to onDestroy, which releases the player.
			finish();
		}
	};

	AMLibBufferingListener mBufferingUpdateListener = new AMLibBufferingListener()  {

		public void onBuffering(AMLibController controller, int percent) {

			BaseLog.d("AMLibLog", String.format("Buffering : %d", percent));
		}
	};

	Handler mTermHandler = new Handler() {

		public void handleMessage(Message msg) {

			onErrorAndFinish();
		}
	};

	@Override
	protected void onPause() {

		super.onPause();

		// The field is null after onPreDestroy, for example while a back-press finish is running,
		// and then the check skips the call.
		if(mediaPlayer != null)
			mediaPlayer.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();

        if(mediaPlayer == null)
            initMediaPlayer();
        else {

            mediaPlayer.onResume();
        }
	}

	@Override
	protected void onDestroy() {

		// The player is released however the screen ends, including finish on completion.
		onPreDestroy();
		super.onDestroy();
	}

	/**
	 * Assumes mediaPlayer is non-null; a call after onPreDestroy throws.
	 */
	public void open(String uri) {

		// Play and init completion both arrive here with the same URI, and each step goes to the
		// controller that getController returns.
		mediaPlayer.getController().setDataSource(uri);
		mediaPlayer.getController().prepare();
		mediaPlayer.getController().start();
	}
}
