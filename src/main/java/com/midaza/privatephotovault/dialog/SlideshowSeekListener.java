/*
 * Keeps DialogTimeSlideshow's total-time label in step with the seek bar, forces a minimum of 1,
 * and stores the value under "slideshow time" once the user releases the thumb.
 */
package com.midaza.privatephotovault.dialog;

import android.widget.SeekBar;

import com.midaza.privatephotovault.R;

import app.util.PrefsHelper;

/**
 * A seek handler for a time inside slideshow
 */

public final class SlideshowSeekListener implements SeekBar.OnSeekBarChangeListener {
  public final DialogTimeSlideshow dialog;

  public SlideshowSeekListener(DialogTimeSlideshow dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Example: dragging to 0 snaps back to 1, and the label shows 1 rather than 0.
    if (progress < 1) {
      seekBar.setProgress(1);
      progress = 1;
    }
    dialog.tvTimeTotal.setText(
        dialog.getContext().getResources().getString(R.string.time_slideshow_total, progress + ""));
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    // Saves only when a drag ends, not on every step.
    PrefsHelper.saveInt("slideshow time", seekBar.getProgress());
  }
}
