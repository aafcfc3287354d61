/*
 * Forwards debounced taps on the theme-manager row to GeneralSettingFragment.click, where no case
 * matches this id, so the tap has no effect.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ThemeManagerClickListener extends DebouncingOnClickListener {
  public final GeneralSettingFragment fragment;

  public ThemeManagerClickListener(GeneralSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.click(view);
  }
}
