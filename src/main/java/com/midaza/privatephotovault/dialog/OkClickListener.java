/*
 * Debounced click listener that forwards each click on the file-info dialog's OK view to
 * DialogFileInfor.click, which dismisses the dialog.
 */
package com.midaza.privatephotovault.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkClickListener extends DebouncingOnClickListener {
  public final DialogFileInfor target;

  public OkClickListener(DialogFileInfor target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.click();
  }
}
