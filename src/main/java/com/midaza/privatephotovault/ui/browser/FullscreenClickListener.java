/*
 * Debounced listener for the full-screen button; it passes clicks to BrowserDetailsFragment.click,
 * which hides the status bar and slides the controls away.
 */
package com.midaza.privatephotovault.ui.browser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FullscreenClickListener extends DebouncingOnClickListener {
   public final BrowserDetailsFragment fragment;

   public FullscreenClickListener(BrowserDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      this.fragment.click(view);
   }
}
