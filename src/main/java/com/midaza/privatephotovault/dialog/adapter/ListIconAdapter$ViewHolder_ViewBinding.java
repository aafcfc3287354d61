package com.midaza.privatephotovault.dialog.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

import p2.c_2;

public class ListIconAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Fills imIcon from the row view, so every row layout must contain an im_icon view.
   */
  public ListIconAdapter$ViewHolder_ViewBinding(
      final ListIconAdapter.ViewHolder target,
      final View source) {
    View view = source;
    target.imIcon = c_2.a(c_2.b(view, R.id.im_icon, "field 'imIcon'"), R.id.im_icon, "field 'imIcon'", RoundedImageView.class);
  }
}
