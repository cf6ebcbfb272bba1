/*
 * Builds the on-screen playback controls over the video in code and keeps them in step with the
 * player by polling. The constructor lays out a bottom bar with a drag-to-seek bar and play, stop,
 * time and status views, a hidden title strip at the top, and a centred loading spinner. It then
 * starts a task that every 500 ms reads duration, position, buffer position and status from the
 * parent activity's viewer controller and redraws the controls. Button presses and seek-bar
 * releases go back through the same parent to start, pause, stop, reopen or seek, using the status
 * cached by the last poll.
 */
package com.company.appname;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbedex.android.amlib.AMLibPlaybackStatus;

import kr.co.branetor.kbstong.R;

@SuppressLint("ViewConstructor")
class VideoPlayerController extends RelativeLayout {
	/**
	 * Each ID is set as a button's view id and matched by the click listener's switch, so the two
	 * must stay in step.
	 */
	public static final int ID_MOVIE_PLAYPAUSE = 1000;
	public static final int ID_MOVIE_STOP = 1001;
	public static final int ID_TOGGLE_BGTASK = 1002;
	public static final int ID_TOGGLE_SCREENSIZE = 1003;
	public static final int ID_TOGGLE_SPEED = 1004;

	// BUTTONS.
	ImageButton btnPlay;
	ImageButton btnStop;
	ImageButton btnFullScr;
	ImageButton btnSpeed;
	ImageButton imgLogoSmall;
	ProgressBar mLoadingBar;
	/**
	 * One listener serves every button and acts on mStatus as of the last poll, so a press within
	 * 500 ms of a status change still sees the old status.
	 */
	OnClickListener mClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			// When stopped nothing is loaded, so the press reopens the parent's last uri and title
			// instead of resuming; in any other status the press does nothing.
			case ID_MOVIE_PLAYPAUSE:
				if (mStatus == AMLibPlaybackStatus.AM_STATUS_PLAY)
					mParent.getViewer().getController().pause();
				else if (mStatus == AMLibPlaybackStatus.AM_STATUS_PAUSE)
					mParent.getViewer().getController().start();
				else if (mStatus == AMLibPlaybackStatus.AM_STATUS_BUFFERING)
					mParent.getViewer().getController().start();
				else if(mStatus == AMLibPlaybackStatus.AM_STATUS_STOP)
					mParent.open(mParent.mUri, mParent.mTitle, 0);
				break;
			case ID_MOVIE_STOP:
				mParent.getViewer().getController().stop();
				break;
			case ID_TOGGLE_SCREENSIZE:
				toggleFullScreen();
				break;
			case ID_TOGGLE_SPEED:
				toggleSpeed();
				break;
			}
		}
	};
	
	VideoPlayerActivity mParent;
	private VideoSeekBar mSeekBar;
	int mCommaCnt = 0;
	/**
	 * On release, seeks only when something is loaded, resetting the buffer percent held by the
	 * parent's controller to 0 first; progress is in seek-bar units, which setPlaytime makes whole
	 * seconds of the duration.
	 */
	private VideoSeekBarChangeListener mSeekChangeListener = new VideoSeekBarChangeListener() {
		@Override
		public void onStopTrackingTouch(VideoSeekBar seekBar, int progress) {
			if (mStatus != AMLibPlaybackStatus.AM_STATUS_STOP) {
				mParent.getController().setBuffer(0);
				mParent.getViewer().getController().seekTo(progress);
			}
		}
	};
	private TextView mTimeStat;
	private TextView mMediaStat;
	private double mDurationSec;
	private double mCurrentSec;
	private double mBufferSec;
	private int mBufferPercent;
	private Handler mHandler = new Handler();
	/**
	 * Reposts itself every 500 ms while updateStatus returns true; once the viewer or its
	 * controller is null it stops, and only the constructor posts it.
	 */
	private Runnable updateTimeTask = new Runnable() {
		public void run() {
			if(updateStatus()){
				mHandler.postDelayed(this, 500);
			}
		}
	};

	/**
	 * Holds the last AMLibPlaybackStatus value read from the player.
	 */
	int mStatus = 0;
	int mMute = 0;
	int mFullScreen = 0;
	int mSpeed = 0;
	
	public boolean mBgm = false;
	
	private TextView mTitle;
	
	/**
	 * Sizes are in pixels: a 132 px bottom container holds the 32 px seek bar above the button
	 * row, a 36 px title strip sits at the top and a 64 px spinner is centred.
	 */
	public VideoPlayerController(VideoPlayerActivity context) {
		super(context);
		mParent = context;

		LinearLayout bottomContainer = new LinearLayout(getContext());
		bottomContainer.setOrientation(LinearLayout.VERTICAL);
		LayoutParams layoutBottomContainer = new LayoutParams(LayoutParams.FILL_PARENT, 132);
		layoutBottomContainer.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        addView(bottomContainer, layoutBottomContainer);
        
        mSeekBar = new VideoSeekBar(context);
        mSeekBar.setMax(100);
		mSeekBar.setProgress(0);
		mSeekBar.setOnSeekBarChangeListener(mSeekChangeListener);
		// Seeking stays disabled until setPlaytime sees a nonzero duration.
		mSeekBar.setEnabled(false);
		LinearLayout.LayoutParams layoutSeekbar = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 32);
        bottomContainer.addView(mSeekBar, layoutSeekbar);
		
        RelativeLayout buttonContainer = new RelativeLayout(getContext());
        buttonContainer.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
        LinearLayout.LayoutParams layoutButtons = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        bottomContainer.addView(buttonContainer, layoutButtons);
		
		LinearLayout buttonLeftContainer = new LinearLayout(getContext());
		buttonLeftContainer.setOrientation(LinearLayout.HORIZONTAL);
		buttonLeftContainer.setPadding(0, 0, 0, 0);
		buttonLeftContainer.setGravity(Gravity.CENTER_VERTICAL);
		LayoutParams btnParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		btnParam.addRule(ALIGN_PARENT_LEFT, TRUE);
		buttonContainer.addView(buttonLeftContainer, btnParam);
		
		LinearLayout buttonRightContainer = new LinearLayout(getContext());
		buttonRightContainer.setOrientation(LinearLayout.HORIZONTAL);
		buttonRightContainer.setPadding(0, 0, 0, 0);
		LayoutParams layoutButtonRight = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		layoutButtonRight.addRule(ALIGN_PARENT_RIGHT, TRUE);
        buttonContainer.addView(buttonRightContainer, layoutButtonRight);
        
		btnPlay = new ImageButton(getContext());
		btnPlay.setImageResource(R.drawable.btn_pause);
		btnPlay.setId(ID_MOVIE_PLAYPAUSE);
		btnPlay.setPadding(0, 0, 0, 0);
		btnPlay.setOnClickListener(mClickListener);

		btnStop = new ImageButton(getContext());
		btnStop.setImageResource(R.drawable.btn_stop);
		btnStop.setId(ID_MOVIE_STOP);
		btnStop.setPadding(0, 0, 0, 0);
		btnStop.setOnClickListener(mClickListener);

		btnFullScr = new ImageButton(getContext());
		btnFullScr.setId(ID_TOGGLE_SCREENSIZE);
		btnFullScr.setPadding(0, 12, 8, 12);
		btnFullScr.setImageResource(R.drawable.btn_fullscreen);
		btnFullScr.setBackgroundColor(Color.alpha(0));
		btnFullScr.setOnClickListener(mClickListener);
		
		mMediaStat = new TextView(getContext());
		mMediaStat.setTextSize(12);
		mMediaStat.setTextColor(Color.rgb(0x69, 0x69, 0x69));
		mMediaStat.setPadding(10, 0, 0, 0);
		mMediaStat.setText("Initialize");

		mTimeStat = new TextView(getContext());
		mTimeStat.setTextSize(12);
		mTimeStat.setTextColor(Color.rgb(0x69, 0x69, 0x69));
		mTimeStat.setPadding(10, 0, 0, 0);
		mTimeStat.setText("");
        
		buttonLeftContainer.addView(btnPlay);
		buttonLeftContainer.addView(btnStop);
		buttonLeftContainer.addView(mTimeStat);
		buttonLeftContainer.addView(mMediaStat);
		buttonRightContainer.addView(btnFullScr);

		LinearLayout topContainer = new LinearLayout(getContext());
		topContainer.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
		topContainer.setOrientation(LinearLayout.HORIZONTAL);
		topContainer.setGravity(Gravity.CENTER_VERTICAL);
		// The title strip starts hidden and nothing in this class makes it visible.
		topContainer.setVisibility(View.INVISIBLE);
		
		mTitle = new TextView(getContext());
		mTitle.setTextColor(Color.rgb(0xb4, 0xb4, 0xb4));
		mTitle.setText("-");
		mTitle.setTextSize(12);
		mTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		lpTitle.setMargins(10, 5, 10, 5);
		topContainer.addView(mTitle, lpTitle);
		
		LayoutParams rtParams = new LayoutParams(LayoutParams.FILL_PARENT, 36);
		rtParams.addRule(ALIGN_PARENT_TOP, TRUE);
		addView(topContainer, rtParams);

		mLoadingBar = new ProgressBar(mParent);
		LayoutParams rtProgress = new LayoutParams(64, 64);
		rtProgress.addRule(CENTER_VERTICAL, TRUE);
		rtProgress.addRule(CENTER_HORIZONTAL, TRUE);
		addView(mLoadingBar, rtProgress);

		// Removing first leaves a single pending poll; the first status read happens 500 ms after
		// construction.
		mHandler.removeCallbacks(updateTimeTask);
		mHandler.postDelayed(updateTimeTask, 500);
	}

	/**
	 * Titles of 40 characters or more show their first 40 followed by "...", so a 45-character
	 * title is shown as 43 characters.
	 */
	public void setTitle(String title) {
		if(title.length() < 40)
			mTitle.setText(title);
		else {
			String tmp = title.substring(0, 40);
			tmp += "...";
			mTitle.setText(tmp);
		}
	}
	
	public void setBufferTime(double pos){
	}

	/**
	 * Duration 0 is shown as live, so seeking is disabled and the bar reset; otherwise max follows
	 * the truncated duration and the bar clamps progress below it. Example: duration 90.7 gives
	 * max 90, and current 95 gives progress 89.
	 */
	public void setPlaytime(double current, double duration) {
		mDurationSec = duration;
		mCurrentSec = current;
		
		if(mDurationSec==0){
			if(mSeekBar.isEnabled()){
				mSeekBar.setEnabled(false);
				mSeekBar.setMax(10);
				mSeekBar.setProgress(0);
			}
		}else{
			if(!mSeekBar.isEnabled()){
				mSeekBar.setEnabled(true);
			}
			if(mSeekBar.getMax()!=(int)mDurationSec){
				mSeekBar.setMax((int) mDurationSec);
			}
	        mSeekBar.setProgress((int) current);
		}
	}

	/**
	 * mFullScreen is a 0/1 flag; each call flips it, swaps the button icon and tells the parent
	 * which video mode to use.
	 */
	public void toggleFullScreen() {
		if (mFullScreen == 0) {
			btnFullScr.setImageResource(R.drawable.btn_norscreen);
			mParent.setVideoMode(true);
			mFullScreen = 1;
		} else {
			btnFullScr.setImageResource(R.drawable.btn_fullscreen);
			mParent.setVideoMode(false);
			mFullScreen = 0;
		}
	}

	public void toggleSpeed() {
	}

	/**
	 * Refreshes the cached duration, position, buffer position and status, then updates the
	 * controls for that status; returns false only when there is no viewer or controller, which
	 * ends the polling.
	 */
	private boolean updateStatus() {
		if (mParent.getViewer() == null || mParent.getViewer().getController() == null)
			return false;
		
		mDurationSec = mParent.getViewer().getController().getDuration();
		mCurrentSec = mParent.getViewer().getController().getCurrentPosition();
		mBufferSec = mParent.getViewer().getController().getBufferPosition();
		mStatus = mParent.getViewer().getController().getStatus();

		switch (mStatus) {
		// AM_STATUS_PREPARED has no case here, so the display keeps whatever it last showed.
		case AMLibPlaybackStatus.AM_STATUS_STOP:
			btnPlay.setImageResource(R.drawable.btn_play);
			mSeekBar.setEnabled(false);
			mMediaStat.setText("Stop");
			mTimeStat.setText(String.format(" "));
			break;
		case AMLibPlaybackStatus.AM_STATUS_PLAY:
			btnPlay.setImageResource(R.drawable.btn_pause);
			mMediaStat.setText("Play");
			// A zero duration is reported as "Live" instead of a time.
			if(mDurationSec==0){
				mTimeStat.setText(String.format("Live"));
			}else{
				mTimeStat.setText(String.format("%s/%s",getSecToTime(mCurrentSec),getSecToTime(mDurationSec)));
			}
			setBufferTime(mBufferSec);
			setPlaytime(mCurrentSec, mDurationSec);
			break;
		case AMLibPlaybackStatus.AM_STATUS_PREPARING:
			// mCommaCnt is compared before it is incremented, so the extra dots run 1, 2, 3, 4, 5,
			// 6, then 0 again: old value 6 passes the test, becomes 7 and is reset to 0.
			String msg = "Preparing.";
			if (mCommaCnt++ > 5) {
				mCommaCnt = 0;
			}
			for (int i = 0; i < mCommaCnt; i++) {
				msg += ".";
			}
			mMediaStat.setText(msg);
			mTimeStat.setText(String.format(" "));
			break;
		// Pause leaves the time text as the last Play tick set it.
		case AMLibPlaybackStatus.AM_STATUS_PAUSE:
			btnPlay.setImageResource(R.drawable.btn_play);
			mMediaStat.setText("Pause");
			setBufferTime(mBufferSec);
			break;
		case AMLibPlaybackStatus.AM_STATUS_BUFFERING:
			btnPlay.setImageResource(R.drawable.btn_play);
			mMediaStat.setText("Buffering");
			// Shows the percent last given to setBuffer, e.g. 42 becomes "42%".
			mTimeStat.setText(String.format("%d%%", mBufferPercent));
			setBufferTime(mBufferSec);
			break;
		}
		return true;
	}

	public void setBuffer(int percent) {
		mBufferPercent = percent;
	}

	/**
	 * Splits whole seconds into hours, minutes and seconds, with hours only when nonzero: 125
	 * gives "02:05" and 3725 gives "1:02:05".
	 */
	@SuppressLint("DefaultLocale")
	public String getSecToTime(double time){
		int tm = (int)time;
		double sec = tm%60;
		double min = ((tm%3600)-sec)/60;
		double hour = (tm/3600);
		return (hour==0)?String.format("%02.0f:%02.0f", min, sec):String.format("%01.0f:%02.0f:%02.0f", hour, min,sec);
	}

	public int getStatus() {
		return mStatus;
	}
	
	/**
	 * Removing the callback before dropping the handler leaves no queued poll to run afterwards.
	 */
	public void onDestroy(){
		mHandler.removeCallbacks(updateTimeTask);
		mHandler = null;
	}
	
	/**
	 * INVISIBLE hides the spinner but keeps its place in the layout.
	 */
	public void setProgress(boolean show){
		if(!show){
			mLoadingBar.setVisibility(View.INVISIBLE);
		}else{
			mLoadingBar.setVisibility(View.VISIBLE);
		}
	}
}
