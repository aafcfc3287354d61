/*
 * Passes a click on its view to NoteFragment.click with the same view, after
 * DebouncingOnClickListener lets it through, and holds that fragment for its whole life.
 */
package com.midaza.privatephotovault.ui.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackSearchClickListener extends DebouncingOnClickListener {
  public BackSearchClickListener(NoteFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }

  public final NoteFragment fragment;
}
