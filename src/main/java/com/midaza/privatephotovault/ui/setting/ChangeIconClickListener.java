/*
 * Forwards debounced taps on the change-icon row to DisguiseSettingFragment.click, which opens the
 * icon picker; ButterKnife's base class collapses rapid repeat taps into one call.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeIconClickListener extends DebouncingOnClickListener {
  public final DisguiseSettingFragment fragment;

  public ChangeIconClickListener(DisguiseSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.click(view);
  }
}
