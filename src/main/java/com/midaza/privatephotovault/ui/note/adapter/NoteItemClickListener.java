package com.midaza.privatephotovault.ui.note.adapter;

import android.view.View;

import p2.b_2;

/**
 * Forwards to the holder's itemClick, ignoring which view was passed.
 */
public final class NoteItemClickListener extends
    b_2 {
  public NoteItemClickListener(ListNoteAdapter.ViewHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void a(View view) {
    holder.itemClick();
  }

  public final ListNoteAdapter.ViewHolder holder;
}
