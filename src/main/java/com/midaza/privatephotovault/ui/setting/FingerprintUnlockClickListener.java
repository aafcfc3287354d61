/*
 * Forwards debounced taps on the fingerprint-unlock row to DisguiseSettingFragment.click, which
 * returns without action for this id; the switch saves through its action listener.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FingerprintUnlockClickListener extends DebouncingOnClickListener {
  public final DisguiseSettingFragment fragment;

  public FingerprintUnlockClickListener(DisguiseSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.click(view);
  }
}
