package com.midaza.privatephotovault.ui.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.SearchViewComponent;

import p2.c_2;

/**
 * Fills NoteFragment's view fields from source and attaches click listeners. Every listener calls
 * the same NoteFragment.click, so that method must tell the buttons apart by the view it receives.
 */
public class NoteFragment_ViewBinding implements Unbinder {
  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    target.rcvNote = c_2.a(c_2.b(source, R.id.rcv_note,
        "field 'rcvNote'"), R.id.rcv_note, "field 'rcvNote'", RecyclerView.class);
    target.mToolbar = c_2.a(c_2.b(source, R.id.toolbar_frm,
        "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitle = c_2.a(c_2.b(source, R.id.toolbar_title,
        "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvNoNote = c_2.a(c_2.b(source, R.id.tv_no_note,
        "field 'tvNoNote'"), R.id.tv_no_note, "field 'tvNoNote'", TextView.class);
    View view;
    // Each clickable view is looked up once and reused for both the typed field and its listener.
    view = c_2.b(source, R.id.fab_creat_note, "field 'mFloatButton' and method 'click'");
    target.mFloatButton = c_2.a(view,
        R.id.fab_creat_note, "field 'mFloatButton'", FloatingActionButton.class);
    fabCreateNote = view;
    view.setOnClickListener(new CreateFabClickListener(target));
    view = c_2.b(source, R.id.fab_confirm_delete, "field 'getmFloatButtonDelete' and method 'click'");
    target.getmFloatButtonDelete = c_2.a(view,
        R.id.fab_confirm_delete, "field 'getmFloatButtonDelete'", FloatingActionButton.class);
    fabConfirmDelete = view;
    view.setOnClickListener(new ConfirmDeleteClickListener(target));
    target.mSearchViewComponent = c_2.a(c_2.b(source, R.id.searchViewComponent,
        "field 'mSearchViewComponent'"), R.id.searchViewComponent, "field 'mSearchViewComponent'", 
        SearchViewComponent.class);
    view = c_2.b(source, R.id.imv_list, "field 'imvList' and method 'click'");
    target.imvList = c_2.a(view,
        R.id.imv_list, "field 'imvList'", ImageView.class);
    imvList = view;
    view.setOnClickListener(new ListViewClickListener(target));
    view = c_2.b(source, R.id.imv_grid, "field 'imvGrid' and method 'click'");
    target.imvGrid = c_2.a(view,
        R.id.imv_grid, "field 'imvGrid'", ImageView.class);
    imvGrid = view;
    view.setOnClickListener(new GridViewClickListener(target));
    // This view only gets a listener; the target has no field for it.
    view = c_2.b(source, R.id.im_back_search, "method 'click'");
    imBackSearch = view;
    view.setOnClickListener(new BackSearchClickListener(target));
  }

  /**
   * Final references to each clickable view, set once in the constructor.
   */
  public final View fabCreateNote;

  public final View fabConfirmDelete;

  public final View imvList;

  public final View imvGrid;

  public final View imBackSearch;
}
