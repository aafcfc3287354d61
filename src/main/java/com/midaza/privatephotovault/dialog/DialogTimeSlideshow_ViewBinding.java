/*
 * Binds DialogTimeSlideshow's seek bar and total-time label from a root view and routes the cancel
 * and OK views to the dialog's click and clickOK methods via debouncing listeners. unbind nulls
 * both fields, removes both click listeners and clears the target, so calling it twice throws
 * IllegalStateException. All four lookups use findRequiredView, so a layout missing any of the ids
 * fails at construction.
 */
package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogTimeSlideshow_ViewBinding implements Unbinder {

  private DialogTimeSlideshow target;

  /**
   * Held so unbind can detach the cancel listener; okView serves the same purpose for OK.
   */
  public View cancelView;

  public View okView;

  public DialogTimeSlideshow_ViewBinding(final DialogTimeSlideshow target, final View source) {
    this.target = target;
    View view = source;
    target.sbTime = Utils.castView(Utils.findRequiredView(view, R.id.sb_time, "field 'sbTime'"), R.id.sb_time, "field 'sbTime'",
            SeekBar.class);
    target.tvTimeTotal = Utils.castView(Utils.findRequiredView(view, R.id.tv_time_total, "field 'tvTimeTotal'"),
            R.id.tv_time_total, "field 'tvTimeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'clickOK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p) {
        target.clickOK();
      }
    });
  }

  @Override
  public void unbind() {
    DialogTimeSlideshow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbTime = null;
    target.tvTimeTotal = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
