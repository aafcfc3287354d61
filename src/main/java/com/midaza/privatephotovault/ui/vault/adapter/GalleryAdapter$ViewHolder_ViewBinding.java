package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

/**
 * GalleryAdapter inflates item_gallery for each ViewHolder, so that layout must hold imv_file as
 * an ImageView and tv_title as a TextView.
 */
public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
    target.imvFile = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }
}
