package com.midaza.privatephotovault.dialog;

import android.view.View;

import p2.b_2;

/**
 * Forwards a click on tv_cancel to DialogProgress.click().
 */
public final class CancelClickListener extends b_2 {
  public final DialogProgress target;

  public CancelClickListener(final DialogProgress target) {
    super();
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.click();
  }
}
