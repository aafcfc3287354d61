package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.b_2;
import p2.c_2;

/**
 * Binds the title and list fields of a DialogSelectItem and routes its two buttons to the dialog's
 * handlers.
 */
public class DialogSelectItem_ViewBinding implements Unbinder {
  public final View okView;

  public final View cancelView;

  public DialogSelectItem_ViewBinding(
      final DialogSelectItem target,
      final View source) {
    View view = source;
    target.tvTitle = c_2.a(c_2.b(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvData = c_2.a(c_2.b(view, R.id.rcv_data, "field 'rcvData'"), R.id.rcv_data, "field 'rcvData'", ListView.class);
    // tv_ok goes to clickOK and tv_cancel to click, so these names must stay in step with the
    // dialog's methods.
    view = c_2.b(source, R.id.tv_ok, "method 'clickOK'");
    okView = view;
    view.setOnClickListener(
      new b_2() {
        @Override
        public final void a(
            View p) {
          target.clickOK
        ();
        }
      }
    );
    view = c_2.b(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(
      new b_2() {
        @Override
        public final void a(
            View p) {
          target.click
        ();
        }
      }
    );
  }
}
