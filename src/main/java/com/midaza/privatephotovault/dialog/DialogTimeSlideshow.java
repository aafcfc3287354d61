/*
 * Dialog for choosing the slideshow interval with a seek bar. onCreate inflates the layout, binds
 * views, attaches a SlideshowSeekListener that updates the total-time label and saves the value
 * when the user releases the thumb, then shows the stored "slideshow time" value, default 3. OK
 * dismisses and hands the seek bar's progress to the OnTimeChangeListener; cancel only dismisses.
 */
package com.midaza.privatephotovault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

import app.util.PrefsHelper;

public class DialogTimeSlideshow extends Dialog {

  public final OnTimeChangeListener listener;

  @BindView(R.id.sb_time)
  SeekBar sbTime;

  @BindView(R.id.tv_time_total)
  TextView tvTimeTotal;

  public DialogTimeSlideshow(Context context, OnTimeChangeListener listener) {
    super(context, R.style.Theme_Dialog);
    this.listener = listener;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //Hide the title bar
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(R.layout.dialog_time_slideshow);

    //Make the window background transparent
    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    //Enable the dialog for cancellation
    setCancelable(true);

    // Must follow setContentView, since binding looks the views up in the inflated layout.
    ButterKnife.bind(this);
    // Attached before setProgress so that moving from the initial 0 to the stored value already
    // goes through the listener.
    sbTime.setOnSeekBarChangeListener(new SlideshowSeekListener(this));
    sbTime.setProgress(PrefsHelper.getInt("slideshow time", 3));
    // Set directly as well, because setProgress notifies the listener only when the value actually
    // changes.
    tvTimeTotal.setText(getContext().getResources()
        .getString(R.string.time_slideshow_total, PrefsHelper.getInt("slideshow time", 3) + ""));
  }

  @OnClick(R.id.tv_cancel)
  public void click() {
    this.dismiss();
  }

  @OnClick(R.id.tv_ok)
  public void clickOK() {
    this.dismiss();
    // The seek bar keeps its progress after dismiss, so reading it here still gives the chosen
    // value.
    int time = sbTime.getProgress();
    listener.onTimeChanged(time);
  }

  public interface OnTimeChangeListener {
    void onTimeChanged(int time);
  }
}
