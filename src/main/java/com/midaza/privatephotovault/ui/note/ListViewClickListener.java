package com.midaza.privatephotovault.ui.note;

import android.view.View;

import p2.b_2;

/**
 * Same forwarding as the create button; the fragment decides by view.
 */
public final class ListViewClickListener extends b_2 {
  public ListViewClickListener(NoteFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.click(view);
  }

  public final NoteFragment fragment;
}
