package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

public class AllFileFragment_ViewBinding implements Unbinder {
  public final View view;

  public AllFileFragment_ViewBinding(AllFileFragment target, View source) {
    target.rcvFile = p2.c_2.a(p2.c_2.b(source, R.id.rcv_all_file, "field 'rcvFile'"), R.id.rcv_all_file, "field 'rcvFile'", RecyclerView.class);
    target.mToolbar = p2.c_2.a(p2.c_2.b(source, R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    // Only btn_move gets a listener. click checks the id again, so the check there always passes
    // for this binding.
    view = p2.c_2.b(source, R.id.btn_move, "method 'click'");
    view.setOnClickListener(new ClickListener(target));
  }

}
