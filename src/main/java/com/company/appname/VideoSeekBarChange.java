/*
 * Callbacks a VideoSeekBar sends for touch down, each move, and release.
 */
package com.company.appname;

interface VideoSeekBarChange {
    void onStartTrackingTouch(VideoSeekBar seekBar);
    void onProgressChanged(VideoSeekBar seekBar, int progress);
    void onStopTrackingTouch(VideoSeekBar seekBar, int progress);
}
