package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards clicks on the slideshow-interval row to GeneralSettingFragment.click, which acts by
 * view id.
 */
public final class SlideshowIntervalClickListener extends DebouncingClickListener {
  public final GeneralSettingFragment fragment;

  public SlideshowIntervalClickListener(GeneralSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.click(view);
  }
}
