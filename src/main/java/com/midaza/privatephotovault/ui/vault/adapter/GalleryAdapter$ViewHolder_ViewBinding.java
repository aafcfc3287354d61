/*
 * Fills a GalleryAdapter.ViewHolder's image and title fields from the row's view tree, and later
 * clears them. The constructor must run with the inflated row so that each required id resolves.
 * Unbind may run once, after which the holder no longer refers to its views.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.ViewHolder target;

  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
    this.target = target;
    target.imvFile = Utils.castView(Utils.findRequiredView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFile = null;
    target.tvTitle = null;
  }
}
