/*
 * ButterKnife binding for DialogFileInfor. The constructor finds each required view in the given
 * root, casts it and assigns it to the dialog's field, then wires the OK view to an
 * OkClickListener; unbind reverses all of this. findRequiredView throws when an id is absent from
 * the layout, and castView throws when the view has another type, so the layout and the field
 * types must agree.
 */
package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class DialogFileInfor_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared so that a second unbind throws.
   */
  private DialogFileInfor target;
  public View okView;

  public DialogFileInfor_ViewBinding(final DialogFileInfor dialog, View view) {
    this.target = dialog;
    dialog.tvFileName = Utils.castView(Utils.findRequiredView(view, R.id.tv_file_name, "field 'tvFileName'"), R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    dialog.tvFileSize = Utils.castView(Utils.findRequiredView(view, R.id.tv_file_size, "field 'tvFileSize'"), R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    dialog.tvImageSize = Utils.castView(Utils.findRequiredView(view, R.id.tv_image_size, "field 'tvImageSize'"), R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
    dialog.tvAddedTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_added_time, "field 'tvAddedTime'"), R.id.tv_added_time, "field 'tvAddedTime'", TextView.class);
    dialog.tvCreatedTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_created_time, "field 'tvCreatedTime'"), R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    dialog.tvFilePath = Utils.castView(Utils.findRequiredView(view, R.id.tv_file_path, "field 'tvFilePath'"), R.id.tv_file_path, "field 'tvFilePath'", TextView.class);
    dialog.tvOriginalPath = Utils.castView(Utils.findRequiredView(view, R.id.tv_original_path, "field 'tvOriginalPath'"), R.id.tv_original_path, "field 'tvOriginalPath'", TextView.class);
    dialog.llImageSize = Utils.findRequiredView(view, R.id.ll_image_size, "field 'llImageSize'");
    View view_okView = Utils.findRequiredView(view, R.id.tv_ok, "method 'click'");
    okView = view_okView;
    // The listener holds the dialog, so clicks reach DialogFileInfor.click until unbind removes
    // the listener.
    view_okView.setOnClickListener(new OkClickListener(dialog));
  }

  @Override
  public void unbind() {
    DialogFileInfor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvImageSize = null;
    target.tvAddedTime = null;
    target.tvCreatedTime = null;
    target.tvFilePath = null;
    target.tvOriginalPath = null;
    target.llImageSize = null;

    // Removing the listener drops the OK view's reference to the dialog.
    okView.setOnClickListener(null);
    okView = null;
  }
}
