package com.midaza.privatephotovault.ui.browser;

import android.view.View;

public final class PreviousClickListener extends p2.b_2 {
   public final BrowserDetailsFragment fragment;

   public PreviousClickListener(BrowserDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(View view) {
      this.fragment.click(view);
   }
}
