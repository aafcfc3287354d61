package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

/**
 * item_image must hold imv_file and imv_checked as ImageViews. view is taken as a plain View
 * without a cast, so any widget type fits.
 */
public class ItemGalleryAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    public ItemGalleryAdapter$ImageViewHolder_ViewBinding(ItemGalleryAdapter.ImageViewHolder target, View source) {
        target.imvFile = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.imv_file, "field 'imvFile'"), R.id.imv_file, "field 'imvFile'", ImageView.class);
        target.imvChecked = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.imv_checked, "field 'imvChecked'"), R.id.imv_checked, "field 'imvChecked'", ImageView.class);
        target.view = ButterKnifeUtils.findView(source, R.id.view, "field 'view'");
    }
}
