/*
 * Binds an ItemFileAdapter.ListViewHolder's header icon, title, date and size fields to the views
 * of a file row, and clears them on unbind. Each lookup is required. A row layout that lacks any
 * of the four ids, or holds one of another view type, fails in the constructor with a message
 * naming the field.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class ItemFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private ItemFileAdapter.ListViewHolder target;

  public ItemFileAdapter$ListViewHolder_ViewBinding(ItemFileAdapter.ListViewHolder target,
      View source) {
    this.target = target;
    target.imvHeader = Utils.castView(Utils.findRequiredView(source, R.id.imv_header, "field 'imvHeader'"), R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemFileAdapter.ListViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvSize = null;
  }
}
