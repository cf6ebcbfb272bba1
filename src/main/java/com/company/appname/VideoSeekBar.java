/*
 * Draws a half-transparent seek bar and turns touches into positions in its own 0..max units,
 * reporting them to a single listener. The controller sets max and progress, while a drag shows a
 * blue marker under the finger and reports a position on each move and on release.
 */
package com.company.appname;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class VideoSeekBar extends View{

	public int max=100;
	public int progress=0;
	public boolean touch=false;
	/**
	 * -1 means no drag is in progress, and onDraw draws the marker only otherwise.
	 */
	public int move_x=-1;

	VideoSeekBarChange changeListener=null;

	public VideoSeekBar(Context context) {
		super(context);
	}

	@Override
	public void onDraw(Canvas canvas){
		canvas.drawColor(Color.TRANSPARENT);
		Paint pnt = new Paint();
		
		// Only the bottom 32 px are drawn: a grey track, then a red fill scaled by progress/max,
		// so width 400, progress 30 and max 120 give 100 px.
		int height=32;
		
		pnt.setColor(0x80aaaaaa);
		canvas.drawRect(0, getHeight()-height, this.getWidth(), this.getHeight(), pnt);
		pnt.setColor(0x80FF0000);
		canvas.drawRect(0, getHeight()-height, (int)(this.getWidth()*((double)progress/max)), this.getHeight(), pnt);
		if(move_x!=-1) {
			pnt.setColor(0x800000FF);
			canvas.drawRect(move_x-3, getHeight()-height, move_x+3, this.getHeight(), pnt);
		}
	}    

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	public int getMax() {
		return max;
	}

	/**
	 * Progress is clamped to max-1, so max 90 and progress 95 store 89.
	 */
	public void setProgress(int progress) {
		if(progress<=max-1)
			this.progress = progress;
		else
			this.progress = max-1;
		
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	@Override
	public boolean onTouchEvent(MotionEvent aEvent){
		boolean ret = false;
		if(aEvent.getAction()==MotionEvent.ACTION_DOWN){
			touch=true;
			ret = true;
			invalidate();
			if(changeListener!=null) {
				changeListener.onStartTrackingTouch(this);
			}
		}else if(aEvent.getAction()==MotionEvent.ACTION_MOVE){
			move_x = (int) aEvent.getX();
			ret = true;
			invalidate();
			if(changeListener!=null) {
				// Maps the finger's x to units, e.g. max 120, width 400 and x 100 give 30.
				int selectPos = (int)((double)max*((double)aEvent.getX()/this.getWidth()));
				changeListener.onProgressChanged(this, selectPos);
			}
		}else if(aEvent.getAction()==MotionEvent.ACTION_UP || aEvent.getAction()==MotionEvent.ACTION_CANCEL){
			// A cancel, such as a parent taking over the gesture, ends the drag like a release.
			move_x = -1;
			touch=false;
			ret = true;
			invalidate();
			if(changeListener!=null) {
				int selectPos = (int)((double)max*((double)aEvent.getX()/this.getWidth()));
				changeListener.onStopTrackingTouch(this, selectPos);
			}
		}

		return ret;
	}
	
	public String trns_sec_to_time(int time){
		double sec = time%60;
		double min = ((time%3600)-sec)/60;
		double hour = (time/3600);
		return (hour>0)?String.format("%.0f:%02.0f:%02.0f", hour, min,sec):String.format("%02.0f:%02.0f", min, sec);
	}
	
	public void setOnSeekBarChangeListener(VideoSeekBarChange listener) {
		this.changeListener = listener;
	}
}
