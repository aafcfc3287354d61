/*
 * Handles taps and long presses on note items for a NoteFragment. A tap opens the note detail
 * screen with the note in the bundle and closes search if it is open. A long press starts
 * selection mode and zooms the delete button in, unless the search bar is showing.
 */
package com.midaza.privatephotovault.ui.note;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.browser.DispatchCallback;
import com.midaza.privatephotovault.ui.note.adapter.ListNoteAdapter;

import app.data.Note;

public final class NoteItemHandler implements ListNoteAdapter.NoteItemListener {
  public final NoteFragment fragment;

  public NoteItemHandler(NoteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(Note note) {
    NoteFragment noteFragment = fragment;
    Bundle bundle = new Bundle();
    // With a null note the detail screen opens with an empty bundle, as it does from the create
    // button.
    if (note != null) bundle.putSerializable("note data", note);
    Navigation.findNavController(noteFragment.requireView()).navigate(R.id.action_nav_note_to_note_detail, bundle, null);
    // Search is closed after navigating, so returning to the list shows it in normal mode.
    if (noteFragment.mSearchViewComponent.isShown()) {
      noteFragment.setSearchMode(false);
    }
  }

  public static void showDeleteButton(NoteItemHandler handler) {
    handler.fragment.mFloatButtonDelete.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onItemLongClick() {
    NoteFragment noteFragment = fragment;
    // Long presses are ignored while search is visible, so search and selection never overlap.
    if (!noteFragment.mSearchViewComponent.isShown()) {
      noteFragment.setSelectionMode(true);
      YoYo.with(Techniques.ZoomIn).duration(300)
          .onEnd(new DispatchCallback(1, this))
          .playOn(noteFragment.mFloatButtonDelete);
    }
  }
}
