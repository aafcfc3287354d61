/*
 * Binds AllFileFragment's RecyclerView and selection Toolbar by id and routes btn_move clicks to
 * an AllFileMoveClickListener for the target. Unbind nulls the fields and detaches that listener;
 * calling it twice throws.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class AllFileFragment_ViewBinding implements Unbinder {
  public final View view;

  private AllFileFragment target;

  public AllFileFragment_ViewBinding(AllFileFragment target, View source) {
      this.target = target;
    target.rcvFile = Utils.castView(Utils.findRequiredView(source, R.id.rcv_all_file, "field 'rcvFile'"), R.id.rcv_all_file, "field 'rcvFile'", RecyclerView.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    // The button is kept in a field so that unbind can remove the click listener set here.
    view = Utils.findRequiredView(source, R.id.btn_move, "method 'click'");
    view.setOnClickListener(new AllFileMoveClickListener(target));
  }

  @Override
  public void unbind() {
      AllFileFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.rcvFile = null;
      target.mToolbar = null;
      view.setOnClickListener(null);
  }
}
