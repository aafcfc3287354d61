/*
 * Connects NoteFragment to its layout and later disconnects it. The constructor looks up each view
 * by id under source, casts it to the field's type and stores it on the fragment. It attaches a
 * listener to each of the five clickable views, and every listener passes the click to the
 * fragment's click method. The constructor also keeps those five views here as plain Views so that
 * unbind can detach the listeners. Call the constructor first and unbind at most once; unbind sets
 * the fragment fields to null and removes the listeners.
 */
package com.midaza.privatephotovault.ui.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.SearchViewComponent;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is not found under source, and castView throws when the
    // view has a different type; the quoted text names the field in that error.
    target.rcvNote = Utils.castView(Utils.findRequiredView(source, R.id.rcv_note,
        "field 'rcvNote'"), R.id.rcv_note, "field 'rcvNote'", RecyclerView.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frm,
        "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title,
        "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvNoNote = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_note,
        "field 'tvNoNote'"), R.id.tv_no_note, "field 'tvNoNote'", TextView.class);
    View view;
    // One lookup is used for two things: the typed fragment field, and the plain View that unbind
    // later clears.
    view = Utils.findRequiredView(source, R.id.fab_creat_note, "field 'mFloatButton' and method 'click'");
    target.mFloatButton = Utils.castView(view,
        R.id.fab_creat_note, "field 'mFloatButton'", FloatingActionButton.class);
    fabCreateNote = view;
    // The listener keeps a reference to the fragment, so unbind must remove it.
    view.setOnClickListener(new CreateFabClickListener(target));
    view = Utils.findRequiredView(source, R.id.fab_confirm_delete, "field 'getmFloatButtonDelete' and method 'click'");
    target.mFloatButtonDelete = Utils.castView(view,
        R.id.fab_confirm_delete, "field 'getmFloatButtonDelete'", FloatingActionButton.class);
    fabConfirmDelete = view;
    view.setOnClickListener(new ConfirmDeleteClickListener(target));
    target.mSearchViewComponent = Utils.castView(Utils.findRequiredView(source, R.id.searchViewComponent,
        "field 'mSearchViewComponent'"), R.id.searchViewComponent, "field 'mSearchViewComponent'", 
        SearchViewComponent.class);
    view = Utils.findRequiredView(source, R.id.imv_list, "field 'imvList' and method 'click'");
    target.imvList = Utils.castView(view,
        R.id.imv_list, "field 'imvList'", ImageView.class);
    imvList = view;
    view.setOnClickListener(new ListViewClickListener(target));
    view = Utils.findRequiredView(source, R.id.imv_grid, "field 'imvGrid' and method 'click'");
    target.imvGrid = Utils.castView(view,
        R.id.imv_grid, "field 'imvGrid'", ImageView.class);
    imvGrid = view;
    view.setOnClickListener(new GridViewClickListener(target));
    // This view is only wired for clicks; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.im_back_search, "method 'click'");
    imBackSearch = view;
    view.setOnClickListener(new BackSearchClickListener(target));
  }

  /**
   * References to each clickable view, set once in the constructor and cleared by unbind.
   */
  public View fabCreateNote;

  public View fabConfirmDelete;

  public View imvList;

  public View imvGrid;

  public View imBackSearch;

  @Override
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail the check above instead of
    // running a second time.
    this.target = null;

    target.rcvNote = null;
    target.mToolbar = null;
    target.toolbarTitle = null;
    target.tvNoNote = null;
    target.mFloatButton = null;
    target.mFloatButtonDelete = null;
    target.mSearchViewComponent = null;
    target.imvList = null;
    target.imvGrid = null;

    // Removes each listener before dropping the reference, so a view that outlives the binding no
    // longer reaches the fragment through its listener.
    fabCreateNote.setOnClickListener(null);
    fabCreateNote = null;
    fabConfirmDelete.setOnClickListener(null);
    fabConfirmDelete = null;
    imvList.setOnClickListener(null);
    imvList = null;
    imvGrid.setOnClickListener(null);
    imvGrid = null;
    imBackSearch.setOnClickListener(null);
    imBackSearch = null;
  }
}
