/*
 * Butter Knife click adapter for AllFileFragment. The superclass drops a second tap posted before
 * the first is handled, and each accepted tap goes to click with its view.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes every click from the bound view straight to AllFileFragment.click.
 */
public final class AllFileMoveClickListener extends DebouncingOnClickListener {
  public final AllFileFragment fragment;

  public AllFileMoveClickListener(AllFileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
