/*
 * Debounced listener for the close button; it passes clicks to BrowserDetailsFragment.click, which
 * opens the exit confirmation dialog.
 */
package com.midaza.privatephotovault.ui.browser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
   public final BrowserDetailsFragment fragment;

   public CloseClickListener(BrowserDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doClick(View view) {
      this.fragment.click(view);
   }
}
