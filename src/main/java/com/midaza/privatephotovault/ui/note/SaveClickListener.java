/*
 * Forwards clicks on the note detail save button to the fragment's OnClickSave; the Butter Knife
 * base class drops repeated clicks that arrive in quick succession.
 */
package com.midaza.privatephotovault.ui.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveClickListener extends DebouncingOnClickListener {
  public final NoteDetailFragment fragment;

  public SaveClickListener(NoteDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.OnClickSave();
  }
}
