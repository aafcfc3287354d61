package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

/**
 * item_video must hold imv_file, imv_checked and imv_play as ImageViews and tv_duration as a
 * TextView. view is taken without a cast, so any widget type fits.
 */
public class ItemGalleryAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  public ItemGalleryAdapter$VideoViewHolder_ViewBinding(ItemGalleryAdapter.VideoViewHolder target, View source) {
    target.imvFile = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.imvChecked = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.imv_checked, "field 'imvChecked'"), R.id.imv_checked, "field 'imvChecked'", ImageView.class);
    target.imvPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.imv_play, "field 'imvPlay'"), R.id.imv_play, "field 'imvPlay'", ImageView.class);
    target.view = ButterKnifeUtils.findView(source, R.id.view, "field 'view'");
    target.tvDuration = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.tv_duration, "field 'tvDuration'"), R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }
}
