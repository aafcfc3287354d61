package com.midaza.privatephotovault.ui.note.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

/**
 * Binds the row's views into the holder. Only ll_main receives listeners.
 */
public class ListNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListNoteAdapter$ViewHolder_ViewBinding(ListNoteAdapter.ViewHolder target, View source) {
    target.tvTitle = c_2.a(c_2.b(source, R.id.tv_title,
        "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = c_2.a(c_2.b(source, R.id.tv_content,
        "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = c_2.a(c_2.b(source, R.id.tv_time,
        "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rdSelect = c_2.a(c_2.b(source, R.id.rd_select,
        "field 'rdSelect'"), R.id.rd_select, "field 'rdSelect'", RadioButton.class);
    target.containerSelect = c_2.a(c_2.b(source, R.id.container_select,
        "field 'containerSelect'"), R.id.container_select, "field 'containerSelect'", RelativeLayout.class);
    View view;
    // One view carries both listeners, so a tap and a long press on the row go to the same holder.
    view = c_2.b(source, R.id.ll_main, "method 'itemClick' and method 'longClickItem'");
    itemRoot = view;
    view.setOnClickListener(new NoteItemClickListener(target));
    view.setOnLongClickListener(new NoteItemLongClickListener(target));
  }

  public final View itemRoot;
}
