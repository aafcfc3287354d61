package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.circularprogressindicator.CircularProgressIndicator;

import p2.c_2;

public class DialogProgress_ViewBinding implements Unbinder {
  public final View cancelView;

  /**
   * The tv_cancel view serves both as the tvCancel field and as the click target. Every id must
   * exist in dialog_progress with the type given.
   */
  public DialogProgress_ViewBinding(final DialogProgress progress, View view) {
    progress.mProgressIndicator = c_2.a(c_2.b(view, R.id.progress, "field 'mProgressIndicator'"), R.id.progress, "field 'mProgressIndicator'", CircularProgressIndicator.class);
    progress.tvProgress = c_2.a(c_2.b(view, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'", TextView.class);
    progress.tvPercent = c_2.a(c_2.b(view, R.id.tv_percent, "field 'tvPercent'"), R.id.tv_percent, "field 'tvPercent'", TextView.class);
    progress.imDone = c_2.a(c_2.b(view, R.id.im_done, "field 'imDone'"), R.id.im_done, "field 'imDone'", ImageView.class);
    View view_cancelView = c_2.b(view, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    progress.tvCancel = c_2.a(view_cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view_cancelView;
    view_cancelView.setOnClickListener(new CancelClickListener(progress));
    progress.tvContent = c_2.a(c_2.b(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    progress.tvTitle = c_2.a(c_2.b(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }
}
