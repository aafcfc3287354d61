/*
 * Calls the holder's itemClick when its row root is clicked, once DebouncingOnClickListener
 * accepts the click; the holder is fixed at construction.
 */
package com.midaza.privatephotovault.ui.note.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoteItemClickListener extends
    DebouncingOnClickListener {
  public NoteItemClickListener(ListNoteAdapter.ViewHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    holder.itemClick();
  }

  public final ListNoteAdapter.ViewHolder holder;
}
