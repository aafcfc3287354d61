package com.midaza.privatephotovault.ui.note;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import p2.c_2;

/**
 * Fills NoteDetailFragment's view fields from source by resource id and wires the save button.
 * Each quoted label names the field or method that id feeds.
 */
public class NoteDetailFragment_ViewBinding implements Unbinder {
  public final View fabSave;

  public NoteDetailFragment_ViewBinding(final NoteDetailFragment fragment, View source) {
    fragment.tvCount = c_2.a(c_2.b(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
    fragment.edtTitle = c_2.a(c_2.b(source, R.id.edt_title, "field 'edtTitle'"), R.id.edt_title, "field 'edtTitle'", MaterialEditText.class);
    fragment.edtContent = c_2.a(c_2.b(source, R.id.edt_content, "field 'edtContent'"), R.id.edt_content, "field 'edtContent'", MaterialEditText.class);
    fragment.tvTimeUpdate = c_2.a(c_2.b(source, R.id.tv_time_update, "field 'tvTimeUpdate'"), R.id.tv_time_update, "field 'tvTimeUpdate'", TextView.class);
    fragment.tvTimeCreate = c_2.a(c_2.b(source, R.id.tv_time_create, "field 'tvTimeCreate'"), R.id.tv_time_create, "field 'tvTimeCreate'", TextView.class);
    View view;
    // The save button is kept in fabSave, and its clicks reach fragment.OnClickSave() through
    // SaveClickListener.
    view = c_2.b(source, R.id.fab_save, "method 'OnClickSave'");
    fabSave = view;
    view.setOnClickListener(new SaveClickListener(fragment));
  }
}
