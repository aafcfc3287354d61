/*
 * ButterKnife binding that assigns the dialog's RecyclerView from the root view and clears it on
 * unbind; a missing or mistyped rcv_icon view throws during binding, and a second unbind throws.
 */
package com.midaza.privatephotovault.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class DialogSelectIconApp_ViewBinding implements Unbinder {
  private DialogSelectIconApp target;

  public DialogSelectIconApp_ViewBinding(DialogSelectIconApp dialog, View view) {
    this.target = dialog;
    dialog.rcvIcon = Utils.castView(Utils.findRequiredView(view, R.id.rcv_icon, "field 'rcvIcon'"), R.id.rcv_icon, "field 'rcvIcon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogSelectIconApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvIcon = null;
  }
}
