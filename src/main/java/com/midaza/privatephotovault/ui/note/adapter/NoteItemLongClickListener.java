/*
 * Sends a long press on a row root to the holder's longClickItem and returns its result, which is
 * always true. No debouncing is applied.
 */
package com.midaza.privatephotovault.ui.note.adapter;

import android.view.View;

public final class NoteItemLongClickListener implements
    View.OnLongClickListener {
  public NoteItemLongClickListener(ListNoteAdapter.ViewHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final boolean onLongClick(View view) {
    return holder.longClickItem();
  }

  public final ListNoteAdapter.ViewHolder holder;
}
