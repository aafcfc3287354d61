package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

/**
 * ItemFileAdapter inflates item_file_vault_list for each ListViewHolder, so that layout must hold
 * imv_header as an ImageView and tv_title, tv_date and tv_size as TextViews.
 */
public class ItemFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public ItemFileAdapter$ListViewHolder_ViewBinding(ItemFileAdapter.ListViewHolder target,
      View source) {
    target.imvHeader = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.imv_header, "field 'imvHeader'"), R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSize = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
  }
}
