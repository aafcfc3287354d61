package com.midaza.privatephotovault.ui.note;

import android.view.View;

import p2.b_2;

/**
 * Forwards a click on the bound save view to the fragment's OnClickSave.
 */
public final class SaveClickListener extends b_2 {
  public final NoteDetailFragment fragment;

  public SaveClickListener(NoteDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.OnClickSave();
  }
}
