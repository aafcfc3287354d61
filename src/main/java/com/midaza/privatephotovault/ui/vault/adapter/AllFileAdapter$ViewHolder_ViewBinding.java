/*
 * Wires each ViewHolder field to its view in an inflated row: every id is looked up with
 * findRequiredView and, except for the plain View container, cast to the field's declared type
 * with castView. Both helpers throw IllegalStateException when a view is missing or has the wrong
 * type, and the quoted field description goes into that message.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class AllFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AllFileAdapter$ViewHolder_ViewBinding(AllFileAdapter.ViewHolder viewHolder, View view) {
    viewHolder.imIcon = Utils.castView(Utils.findRequiredView(view, R.id.im_icon, "field 'imIcon'"), R.id.im_icon, "field 'imIcon'", ImageView.class);
    viewHolder.imChecked = Utils.castView(Utils.findRequiredView(view, R.id.im_checked, "field 'imChecked'"), R.id.im_checked, "field 'imChecked'", CircleImageView.class);
    viewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.tvDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    viewHolder.imNext = Utils.castView(Utils.findRequiredView(view, R.id.im_next, "field 'imNext'"), R.id.im_next, "field 'imNext'", ImageView.class);
    viewHolder.tvTotal = Utils.castView(Utils.findRequiredView(view, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'", TextView.class);
    // No cast here: llContainer is declared as View.
    viewHolder.llContainer = Utils.findRequiredView(view, R.id.ll_container, "field 'llContainer'");
  }
  
  /**
   * Leaves the holder's fields set; nothing is released.
   */
  public void unbind() {}
}
