package com.midaza.privatephotovault.ui.vault;

import android.view.View;

/**
 * Passes every click from the bound view straight to AllFileFragment.click.
 */
public final class ClickListener extends p2.b_2 {
  public final AllFileFragment fragment;

  public ClickListener(AllFileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(View p0) {
    fragment.click(p0);
  }
}
