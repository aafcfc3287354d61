/*
 * Fills a ListIconAdapter.ViewHolder's rounded icon view from the row view and nulls it on unbind.
 * The id is required, so a row layout without it fails at construction; a second unbind throws
 * IllegalStateException.
 */
package com.midaza.privatephotovault.dialog.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ListIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListIconAdapter.ViewHolder target;

  public ListIconAdapter$ViewHolder_ViewBinding(
      final ListIconAdapter.ViewHolder target,
      final View source) {
    this.target = target;
    View view = source;
    target.imIcon = Utils.castView(Utils.findRequiredView(view, R.id.im_icon, "field 'imIcon'"), R.id.im_icon, "field 'imIcon'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ListIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imIcon = null;
  }
}
