/*
 * Click listener for the progress dialog's cancel view that forwards each click, debounced by its
 * superclass, to DialogProgress.click.
 */
package com.midaza.privatephotovault.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final DialogProgress target;

  public CancelClickListener(final DialogProgress target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.click();
  }
}
