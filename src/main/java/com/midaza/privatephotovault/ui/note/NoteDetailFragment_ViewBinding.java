/*
 * Binds the note detail layout's views into a NoteDetailFragment and wires its save button, then
 * releases them again. The constructor looks up each view by id in the given source view, casts it
 * to its expected type and stores it on the fragment. The save button gets a SaveClickListener
 * that calls the fragment's OnClickSave. unbind nulls every bound field and detaches the click
 * listener, and it may run only once.
 */
package com.midaza.privatephotovault.ui.note;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class NoteDetailFragment_ViewBinding implements Unbinder {
  private NoteDetailFragment target;

  public View fabSave;

  public NoteDetailFragment_ViewBinding(final NoteDetailFragment fragment, View source) {
    this.target = fragment;
    fragment.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    fragment.edtTitle = Utils.castView(Utils.findRequiredView(source, R.id.edt_title, "field 'edtTitle'"), R.id.edt_title, "field 'edtTitle'", MaterialEditText.class);
    fragment.edtContent = Utils.castView(Utils.findRequiredView(source, R.id.edt_content, "field 'edtContent'"), R.id.edt_content, "field 'edtContent'", MaterialEditText.class);
    fragment.tvTimeUpdate = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_update, "field 'tvTimeUpdate'"), R.id.tv_time_update, "field 'tvTimeUpdate'", TextView.class);
    fragment.tvTimeCreate = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_create, "field 'tvTimeCreate'"), R.id.tv_time_create, "field 'tvTimeCreate'", TextView.class);
    View view;
    // The button is kept in a field so that unbind can remove its listener later, since no field
    // on the fragment holds it.
    view = Utils.findRequiredView(source, R.id.fab_save, "method 'OnClickSave'");
    fabSave = view;
    view.setOnClickListener(new SaveClickListener(fragment));
  }

  @Override
  public void unbind() {
    NoteDetailFragment target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.tvTimeUpdate = null;
    target.tvTimeCreate = null;

    fabSave.setOnClickListener(null);
    fabSave = null;
  }
}
