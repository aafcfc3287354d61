/*
 * Binds a DialogSelectItem's title text view and list view from a root view, and wires the OK and
 * cancel views to the dialog's clickOK and click methods through debouncing click listeners. The
 * constructor does all the binding at once; unbind then nulls the dialog's two view fields and
 * detaches both click listeners. A second unbind throws IllegalStateException because the target
 * reference is already cleared.
 */
package com.midaza.privatephotovault.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogSelectItem_ViewBinding implements Unbinder {
  private DialogSelectItem target;

  /**
   * Kept after binding only so unbind can remove the listener from this view.
   */
  public View okView;

  public View cancelView;

  public DialogSelectItem_ViewBinding(
      final DialogSelectItem target,
      final View source) {
    this.target = target;
    View view = source;
    target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvData = Utils.castView(Utils.findRequiredView(view, R.id.rcv_data, "field 'rcvData'"), R.id.rcv_data, "field 'rcvData'", ListView.class);
    // findRequiredView throws when the id is absent, so the layout must contain both the OK and
    // cancel views as well as the two fields.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'clickOK'");
    okView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public final void doClick(View p) {
          target.clickOK();
        }
      }
    );
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public final void doClick(View p) {
          target.click();
        }
      }
    );
  }

  @Override
  public void unbind() {
    DialogSelectItem target = this.target;
    // Clearing target first means any later unbind call fails here rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcvData = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
