/*
 * Shows the user's notes in a RecyclerView and switches between normal browsing, search, and a
 * multi-select mode for deleting. initViews builds the adapter and applies the saved grid or list
 * preference. initListeners then wires back handling, the selection toolbar's items, item clicks
 * and search text, and it relies on the views and adapter set up in initViews. loadNotes observes
 * the notes held by an activity-scoped NoteViewModel, and updateNotes refills and sorts the
 * adapter's visible list. Search mode and selection mode each hide the main toolbar, lock the
 * drawer and animate the create button out and back in.
 */
package com.midaza.privatephotovault.ui.note;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.note.adapter.ListNoteAdapter;
import com.midaza.privatephotovault.ui.note.adapter.NoteFilter;
import com.midaza.privatephotovault.ui.vault.dialog.NewConfirmDeleteDialog;
import com.midaza.privatephotovault.widget.SearchViewComponent;

import base.BaseFragment;
import app.events.UiCallbackDispatcher;
import app.listeners.DeleteClickListener;
import app.listeners.SearchClickListener;
import app.notes.ConfirmDeleteListener;
import app.notes.NavigationClickListener;
import app.notes.NoteComparator;
import app.scheduler.DispatchCallback;
import app.scheduler.NavigationCallback;
import app.util.PrefsHelper;
import app.viewmodel.NoteViewModel;
import observer.ProgressListener;
import observer.ValueObserver;

import database.LocalDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NoteFragment extends BaseFragment {
    @BindView(R.id.rcv_note)
    RecyclerView rcvNote;
    @BindView(R.id.fab_creat_note)
    FloatingActionButton mFloatButton;
    @BindView(R.id.imv_list)
    ImageView imvList;
    @BindView(R.id.imv_grid)
    ImageView imvGrid;
    @BindView(R.id.tv_no_note)
    TextView tvNoNote;
    @BindView(R.id.fab_confirm_delete)
    public FloatingActionButton mFloatButtonDelete;
    @BindView(R.id.searchViewComponent)
    SearchViewComponent mSearchViewComponent;
    @BindView(R.id.toolbar_frm)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Item views from mToolbar's menu, found in initViews and given click listeners in
     * initListeners.
     */
    public ActionMenuItemView deleteMenuItem;

    public ActionMenuItemView searchMenuItem;

    public ListNoteAdapter adapter;
    public NoteViewModel viewModel;
    /**
     * The same list instance is handed to the adapter, so selections made in the adapter are seen
     * here; it is cleared each time selection mode starts.
     */
    public final ArrayList<Integer> selectedItems = new ArrayList<>();


    @Override
    public final void initExtras() {

    }

    @Override
    public final void initViews() {
        enableOptionsMenu();
        // The adapter starts with an empty list; updateNotes fills it once notes arrive.
        adapter = new ListNoteAdapter(new ArrayList<>(), selectedItems);
        // This must come after the adapter is created, because setGridLayout calls
        // adapter.notifyDataSetChanged(). An unset "is grid note" preference means grid.
        setGridLayout(PrefsHelper.getBoolean("is grid note", true));
        rcvNote.setAdapter(adapter);
        toolbarTitle.setText(getResources().getString(R.string.notes));
        setToolbarTitle(getResources().getString(R.string.notes));

        // mToolbar is the selection-mode bar, separate from the activity toolbar, and it is shown
        // only while selecting.
        mToolbar.inflateMenu(R.menu.menu_main_note_delete);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        deleteMenuItem = mToolbar.findViewById(R.id.action_delete);
        searchMenuItem = mToolbar.findViewById(R.id.action_search);

        // Marks the active layout icon orange and the other one grey, using the same default of
        // grid as above.
        if (PrefsHelper.getBoolean("is grid note", true)) {
            imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvList.setColorFilter(getResources().getColor(R.color.color_828282));
        } else {
            imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_828282));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_note;
    }




    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_note, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_search) {
            setSearchMode(true);
            return true;
        } else if (itemId == R.id.action_delete) {
            // The delete action is ignored while the search bar is visible, but the item still
            // counts as handled.
            if (!mSearchViewComponent.isShown()) {
                setSelectionMode(true);
                YoYo.with(Techniques.ZoomIn).duration(300)
                        .onEnd(new ValueObserver(2, this))
                        .playOn(mFloatButtonDelete);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes selection mode first, then search, and returns false when either was open; it returns
     * true only when neither was showing.
     */
    public final boolean handleBack() {
        if (mToolbar.isShown()) {
            setSelectionMode(false);
            setDrawerLocked(false);
            return false;
        }

        if (mSearchViewComponent.isShown()) {
            setSearchMode(false);
            return false;
        }
        return true;
    }

    public static void showDeleteButton(NoteFragment fragment) {
        fragment.mFloatButtonDelete.setVisibility(View.VISIBLE);
    }


    public static void hideDeleteButton(NoteFragment fragment) {
        fragment.mFloatButtonDelete.setVisibility(View.GONE);
    }

    public static void showDeleteButtonDelayed(NoteFragment fragment) {
        fragment.mFloatButtonDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the adapter's visible notes with the given list, shows the empty message when that
     * list has no items, then sorts by NoteComparator. The empty check comes before the sort,
     * which does not change the count.
     */
    public static void updateNotes(NoteFragment fragment, List notes) {
        ListNoteAdapter itemAdapter = fragment.adapter;
        itemAdapter.visibleNotes.clear();
        itemAdapter.visibleNotes.addAll(notes);
        itemAdapter.notifyDataSetChanged();
        fragment.tvNoNote.setVisibility(fragment.adapter.visibleNotes.isEmpty() ? View.VISIBLE : View.GONE);
        Collections.sort(fragment.adapter.visibleNotes, new NoteComparator(fragment));
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Does the same as the delete menu action, with a different callback after the delete button
     * has zoomed in; it does nothing while search is shown.
     */
    public static void startSelectionMode(NoteFragment fragment) {
        if (!fragment.mSearchViewComponent.isShown()) {
            fragment.setSelectionMode(true);
            YoYo.with(Techniques.ZoomIn).duration(300)
                    .onEnd(new NavigationCallback(3, fragment))
                    .playOn(fragment.mFloatButtonDelete);
        }
    }

    @OnClick({R.id.fab_confirm_delete, R.id.im_back_search, R.id.fab_creat_note, R.id.imv_list, R.id.imv_grid})
    public void click(View view) {
        ImageView inactiveIcon;
        switch (view.getId()) {
            case R.id.fab_confirm_delete:
                // This only asks for confirmation; ConfirmDeleteListener acts on the user's
                // answer.
                NewConfirmDeleteDialog.ConfirmParams params = new NewConfirmDeleteDialog.ConfirmParams();
                params.content = getResources().getString(R.string.text_confirm_delete_note_new);
                params.listener = new ConfirmDeleteListener(this);
                FragmentActivity context = requireActivity();
                new NewConfirmDeleteDialog(context, params).show();
                break;
            // Leaving search from its back arrow also ends any selection in progress.
            case R.id.im_back_search:
                setSearchMode(false);
                setSelectionMode(false);
                break;
            case R.id.fab_creat_note:
                // The bundle stays empty, unlike a tap on an existing note, which adds the note
                // under "note data".
                Bundle bundle = new Bundle();
                Navigation.findNavController(requireView()).navigate(R.id.action_nav_note_to_note_detail, bundle, null);
                break;
            case R.id.imv_list:
                // The choice is saved before it is applied, so initViews restores it the next time
                // the view is built.
                PrefsHelper.saveBoolean("is grid note", false);
                setGridLayout(false);
                imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
                inactiveIcon = imvGrid;
                inactiveIcon.setColorFilter(getResources().getColor(R.color.color_828282));
                break;
            case R.id.imv_grid:
                PrefsHelper.saveBoolean("is grid note", true);
                setGridLayout(true);
                imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
                inactiveIcon = imvList;
                inactiveIcon.setColorFilter(getResources().getColor(R.color.color_828282));
                break;
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public final void initListeners() {
        // Two back handlers are registered: the fragment itself, then a DispatchCallback tied to
        // it.
        registerBackHandler(this);
        adapter.itemListener = new NoteItemHandler(this);
        registerBackHandler(new DispatchCallback(4, this));
        searchMenuItem.setOnClickListener(new SearchClickListener(1, this));
        deleteMenuItem.setOnClickListener(new DeleteClickListener(1, this));
        // Each change to the search text runs a new NoteFilter over the adapter; closing the
        // search view leaves search mode.
        mSearchViewComponent.setmSearchViewListener(new SearchViewComponent.SearchListener() {
            @Override
            public void onSearchTextChanged(String query) {
                ListNoteAdapter adapter = NoteFragment.this.adapter;
                new NoteFilter(adapter).filter(query);
            }

            @Override
            public void onCloseSearch() {
                setSearchMode(false);
            }
        });
    }

    /**
     * Entering search shows the search component, hides the main toolbar, switches the navigation
     * icon to a back arrow, zooms the create button out, locks the drawer and forces the soft
     * keyboard up. Leaving search reverses these steps and clears the query.
     */
    public final void setSearchMode(boolean isSearching) {
        mSearchViewComponent.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        setToolbarVisible(!isSearching);

        int iconRes;
        if (isSearching) {
            iconRes = R.drawable.ic_dark_menu_back;
        } else {
            iconRes = R.drawable.ic_dark_menu_base;
        }

        // getActivity() can be null here, in which case the icon is left unchanged. Otherwise it is
        // cast to BaseActivity.
        if (getActivity() != null) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.setNavigationIconRes(iconRes);
        }

        Techniques anim;
        if (isSearching) {
            anim = Techniques.ZoomOut;
        } else {
            anim = Techniques.ZoomIn;
        }
        // The create button zooms out while searching and zooms back in afterwards.
        YoYo.with(anim).duration(300).playOn(mFloatButton);
        setDrawerLocked(isSearching);

        if (isSearching) {
            Activity context = getActivity();
            if (context != null && context.getWindow() != null) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // SHOW_FORCED asks for the keyboard to open even if the user has not touched a
                    // text field.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        } else {
            mSearchViewComponent.setEdtSearch("");
        }
    }

    @Override
    public final void loadNotes() {
        // Scoping the provider to the activity returns the one NoteViewModel instance kept for
        // that activity, not a new one per fragment view.
        FragmentActivity context = requireActivity();
        NoteViewModel viewModel = new ViewModelProvider(context).get(NoteViewModel.class);
        this.viewModel = viewModel;
        LocalDatabase localDatabase = viewModel.repository.localDatabase;
        // Tying the observer to the view lifecycle stops updates once the view is destroyed;
        // ProgressListener receives each new notes result.
        localDatabase.getNotes().observe(getViewLifecycleOwner(), new ProgressListener(1, this));
    }

    public final void setGridLayout(boolean isGrid) {
        RecyclerView.LayoutManager layoutManager;
        if (isGrid) {
            // Two vertical columns in which items keep their own heights, compared with one
            // full-width column in list mode.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new LinearLayoutManager(requireContext());
        }

        rcvNote.setLayoutManager(layoutManager);
        // Rebinds every item so the rows are laid out again by the new manager.
        adapter.notifyDataSetChanged();
    }

    public final void setSelectionMode(boolean selecting) {
        setToolbarVisible(!selecting);
        mToolbar.setVisibility(selecting ? View.VISIBLE : View.GONE);
        setDrawerLocked(selecting);
        // The adapter reads this flag when it binds items, so the notify below redraws them for
        // the new mode.
        adapter.selectionMode = selecting;
        adapter.notifyDataSetChanged();

        Techniques techniques;
        if (selecting) {
            // Clears old selections so each selection session starts with nothing chosen.
            selectedItems.clear();
            techniques = Techniques.ZoomOut;
        } else {
            // The delete button is animated out only if it is visible; the dispatcher callback
            // runs when that animation ends.
            if (mFloatButtonDelete.isShown()) {
                YoYo.with(Techniques.ZoomOut).duration(300)
                        .onEnd(new UiCallbackDispatcher(2, this))
                        .playOn(mFloatButtonDelete);
            }
            techniques = Techniques.ZoomIn;
        }
        YoYo.with(techniques).duration(300).playOn(mFloatButton);
    }


}
