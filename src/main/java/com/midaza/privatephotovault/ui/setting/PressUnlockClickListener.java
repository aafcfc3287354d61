/*
 * Forwards debounced taps on the press-to-unlock row to DisguiseSettingFragment.click, which opens
 * the option dialog and saves the chosen option's id.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PressUnlockClickListener extends DebouncingOnClickListener {
  public final DisguiseSettingFragment fragment;

  public PressUnlockClickListener(DisguiseSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.click(view);
  }
}
