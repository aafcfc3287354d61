/*
 * ButterKnife binding for DialogProgress. It fills the dialog's seven view fields from the root
 * view and routes clicks on the cancel view to DialogProgress.click through a CancelClickListener;
 * unbind clears them again. Each lookup throws when an id is missing or the view has an unexpected
 * type.
 */
package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.circularprogressindicator.CircularProgressIndicator;

import butterknife.internal.Utils;

public class DialogProgress_ViewBinding implements Unbinder {
  private DialogProgress target;
  public View cancelView;

  public DialogProgress_ViewBinding(final DialogProgress progress, View view) {
    this.target = progress;
    progress.mProgressIndicator = Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'mProgressIndicator'"), R.id.progress, "field 'mProgressIndicator'", CircularProgressIndicator.class);
    progress.tvProgress = Utils.castView(Utils.findRequiredView(view, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'", TextView.class);
    progress.tvPercent = Utils.castView(Utils.findRequiredView(view, R.id.tv_percent, "field 'tvPercent'"), R.id.tv_percent, "field 'tvPercent'", TextView.class);
    progress.imDone = Utils.castView(Utils.findRequiredView(view, R.id.im_done, "field 'imDone'"), R.id.im_done, "field 'imDone'", ImageView.class);
    // One lookup serves both the tvCancel field and the click target, so the same view is cast and
    // also kept for unbind.
    View view_cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    progress.tvCancel = Utils.castView(view_cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view_cancelView;
    view_cancelView.setOnClickListener(new CancelClickListener(progress));
    progress.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    progress.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogProgress target = this.target;
    // A cleared binding rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, updateProgress returns early without touching any view.
    target.mProgressIndicator = null;
    target.tvProgress = null;
    target.tvPercent = null;
    target.imDone = null;
    target.tvCancel = null;
    target.tvContent = null;
    target.tvTitle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
