package com.midaza.privatephotovault.ui.browser;

import android.view.View;

public final class FullscreenClickListener extends p2.b_2 {
   public final BrowserDetailsFragment fragment;

   public FullscreenClickListener(BrowserDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(View view) {
      this.fragment.click(view);
   }
}
