/*
 * Gives empty bodies for all three callbacks, so a subclass overrides only what it needs, as the
 * controller does for release.
 */
package com.company.appname;

class VideoSeekBarChangeListener implements VideoSeekBarChange {

    public VideoSeekBarChangeListener() {
        super();
    }

    public void onStartTrackingTouch(VideoSeekBar seekBar) {
    }

    public void onProgressChanged(VideoSeekBar seekBar, int progress) {
    }

    public void onStopTrackingTouch(VideoSeekBar seekBar, int progress) {
    }
};
