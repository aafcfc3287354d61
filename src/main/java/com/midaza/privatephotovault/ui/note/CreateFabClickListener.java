/*
 * Passes a click to NoteFragment.click with the clicked view, once DebouncingOnClickListener
 * accepts it, and keeps a fixed reference to that fragment.
 */
package com.midaza.privatephotovault.ui.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CreateFabClickListener extends DebouncingOnClickListener {
  public CreateFabClickListener(NoteFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }

  public final NoteFragment fragment;
}
