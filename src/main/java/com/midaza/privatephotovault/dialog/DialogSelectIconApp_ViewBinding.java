package com.midaza.privatephotovault.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

public class DialogSelectIconApp_ViewBinding implements Unbinder {
  /**
   * Binds only the recycler; this dialog has no click bindings.
   */
  public DialogSelectIconApp_ViewBinding(DialogSelectIconApp app, View view) {
    app.rcvIcon = c_2.a(c_2.b(view, R.id.rcv_icon, "field 'rcvIcon'"), R.id.rcv_icon, "field 'rcvIcon'", RecyclerView.class);
  }
}
