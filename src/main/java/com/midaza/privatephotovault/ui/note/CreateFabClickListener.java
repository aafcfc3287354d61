package com.midaza.privatephotovault.ui.note;

import android.view.View;

import p2.b_2;

/**
 * Passes the received view to NoteFragment.click, shared by all screen buttons.
 */
public final class CreateFabClickListener extends b_2 {
  public CreateFabClickListener(NoteFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.click(view);
  }

  public final NoteFragment fragment;
}
