/*
 * Connects a ListNoteAdapter.ViewHolder to its row layout. The constructor fills the holder's five
 * view fields from source by id and type. It then attaches two listeners to the ll_main root:
 * NoteItemClickListener, which calls itemClick, and NoteItemLongClickListener, which calls
 * longClickItem. unbind reverses this only once: it sets the fields to null and removes both
 * listeners.
 */
package com.midaza.privatephotovault.ui.note.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class ListNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListNoteAdapter.ViewHolder target;

  public ListNoteAdapter$ViewHolder_ViewBinding(ListNoteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title,
        "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content,
        "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time,
        "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rdSelect = Utils.castView(Utils.findRequiredView(source, R.id.rd_select,
        "field 'rdSelect'"), R.id.rd_select, "field 'rdSelect'", RadioButton.class);
    target.containerSelect = Utils.castView(Utils.findRequiredView(source, R.id.container_select,
        "field 'containerSelect'"), R.id.container_select, "field 'containerSelect'", RelativeLayout.class);
    View view;
    // The row root is not stored on the holder. Only itemRoot keeps it, so that unbind can detach
    // both listeners.
    view = Utils.findRequiredView(source, R.id.ll_main, "method 'itemClick' and method 'longClickItem'");
    itemRoot = view;
    view.setOnClickListener(new NoteItemClickListener(target));
    view.setOnLongClickListener(new NoteItemLongClickListener(target));
  }

  public View itemRoot;

  @Override
  public void unbind() {
    ListNoteAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.rdSelect = null;
    target.containerSelect = null;

    // Removes both the click and the long-click listener, since each one holds the holder.
    itemRoot.setOnClickListener(null);
    itemRoot.setOnLongClickListener(null);
    itemRoot = null;
  }
}
