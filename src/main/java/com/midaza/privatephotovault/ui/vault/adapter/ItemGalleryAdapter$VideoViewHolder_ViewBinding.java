/*
 * Connects an ItemGalleryAdapter.VideoViewHolder to the thumbnail, check mark, play icon, overlay
 * and duration views of a video cell, and drops those references on unbind. Every id is required.
 * The three icons must be ImageViews and the duration a TextView, while the overlay stays an
 * untyped View. A missing or mistyped view fails in the constructor.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class ItemGalleryAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private ItemGalleryAdapter.VideoViewHolder target;

  public ItemGalleryAdapter$VideoViewHolder_ViewBinding(ItemGalleryAdapter.VideoViewHolder target, View source) {
    this.target = target;
    target.imvFile = Utils.castView(Utils.findRequiredView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.imvChecked = Utils.castView(Utils.findRequiredView(source, R.id.imv_checked, "field 'imvChecked'"), R.id.imv_checked, "field 'imvChecked'", ImageView.class);
    target.imvPlay = Utils.castView(Utils.findRequiredView(source, R.id.imv_play, "field 'imvPlay'"), R.id.imv_play, "field 'imvPlay'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDuration = Utils.castView(Utils.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'"), R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemGalleryAdapter.VideoViewHolder target = this.target;
    // A second unbind throws here, so a double release is noticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFile = null;
    target.imvChecked = null;
    target.imvPlay = null;
    target.view = null;
    target.tvDuration = null;
  }
}
