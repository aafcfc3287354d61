package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.b_2;
import p2.c_2;

public class DialogTimeSlideshow_ViewBinding implements Unbinder {

  public final View cancelView;

  public final View okView;

  /**
   * Binds the seek bar and total text onto the dialog, then sends tv_cancel to click and tv_ok to
   * clickOK. These ids must exist in the dialog's layout.
   */
  public DialogTimeSlideshow_ViewBinding(final DialogTimeSlideshow target, final View source) {
    View view = source;
    target.sbTime = c_2
        .a(c_2.b(view, R.id.sb_time, "field 'sbTime'"), R.id.sb_time, "field 'sbTime'",
            SeekBar.class);
    target.tvTimeTotal = c_2
        .a(c_2.b(view, R.id.tv_time_total, "field 'tvTimeTotal'"),
            R.id.tv_time_total, "field 'tvTimeTotal'", TextView.class);
    view = c_2.b(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public final void a(View p) {
        target.click();
      }
    });
    view = c_2.b(source, R.id.tv_ok, "method 'clickOK'");
    okView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public final void a(View p) {
        target.clickOK();
      }
    });
  }
}
