package com.midaza.privatephotovault.dialog;

import android.view.View;

import p2.b_2;

/**
 * Forwards a click on tv_ok to the dialog's click(), which dismisses it.
 */
public final class OkClickListener extends b_2 {
  public final DialogFileInfor target;

  public OkClickListener(DialogFileInfor target) {
    super();
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.click();
  }
}
