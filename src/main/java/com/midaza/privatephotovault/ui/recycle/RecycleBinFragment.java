/*
 * Lists the files in Trash through a TrashFileAdapter fed by RecycleBinViewModel's itemsLiveData,
 * with progressLiveData driving a separate observer. A second toolbar, mToolbar, acts as selection
 * mode. While it is shown, row taps toggle selection and its title reads "selected/total"; while
 * it is hidden, a tap opens the file. selectedItems is the adapter's own list, so the adapter, the
 * toolbar actions and the delete dialog all see one selection. setupAdapter must run before
 * setSelectionMode or setCheckboxesVisible, since both read adapter and selectedItems.
 */
package com.midaza.privatephotovault.ui.recycle;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.adapter.TrashFileAdapter;
import com.midaza.privatephotovault.ui.vault.dialog.ConfirmDeleteDialog;

import recyclebin.NavigationClickListener;

import recyclebin.DeleteClickListener;
import recyclebin.RevertClickListener;

import recyclebin.RecycleBinViewModel;
import recyclebin.RefreshRunnable;
import recyclebin.SelectAllListener;

import app.scheduler.NavigationCallback;

import app.events.UiCallbackDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.MediaFileHelper;

import app.ui.listener.DelegatingListener;

import app.model.FileItem;

import base.BaseFragment;

public class RecycleBinFragment extends BaseFragment {

    /**
     * Set to null again by the view binding's unbind, which is why setLoadingVisible checks it.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Whether this toolbar is shown decides if a row tap selects the row or opens the file.
     */
    @BindView(R.id.toolbar_frm)
    Toolbar mToolbar;
    public DialogProgress progressDialog;
    public TrashFileAdapter adapter;
    /**
     * Its size is the total in the title set by setCheckboxesVisible.
     */
    public List<FileItem> trashFiles = new ArrayList<>();
    /** The adapter's selection, shared with the toolbar actions and the delete dialog. */
    public List<FileItem> selectedItems;
    public RecycleBinViewModel viewModel;
    /**
     * Null until setupToolbar runs, so the code touching it checks for null.
     */
    public CheckBox selectAllCheckBox;
    @BindView(R.id.rcv_file)
    RecyclerView rcvFile;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recycle;
    }

    @Override
    public final void setupToolbar() {
        enableOptionsMenu();
        setToolbarTitle(getString(R.string.recycle_bin));
        mToolbar.inflateMenu(R.menu.menu_recycle_bin_action_mode);
        // Starts at "0/0", in the selected/total form that the later title updates use.
        mToolbar.setTitle("0/0");
        mToolbar.findViewById(R.id.action_revert).setOnClickListener(new RevertClickListener(2, this));
        mToolbar.findViewById(R.id.action_delete).setOnClickListener(new DeleteClickListener(2, this));

        MenuItem item = mToolbar.getMenu().findItem(R.id.menu_checkbox);
        item.setActionView(R.layout.layout_menu_checkbox);
        // The lookup has to follow setActionView, which inflates the checkbox layout into the menu
        // item.
        selectAllCheckBox = item.getActionView().findViewById(R.id.checkbox);
        selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this));
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
        progressDialog = new DialogProgress(requireContext(), new UiCallbackDispatcher(3, this));
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RecycleBinViewModel.class);
        // itemsLiveData has two observers, this one and the empty-state one below; both end with
        // the view's lifecycle.
        viewModel.itemsLiveData.observe(getViewLifecycleOwner(), new NavigationCallback(4, this));
        viewModel.progressLiveData.observe(getViewLifecycleOwner(), new DelegatingListener(2,this));
        // The empty-state text shows while Trash holds no file.
        viewModel.itemsLiveData.observe(getViewLifecycleOwner(), items -> requireView().findViewById(R.id.tv_empty)
                .setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE));
    }

    @Override
    public final void setupAdapter() {
        adapter = new TrashFileAdapter(requireContext(), new SelectionListener());
        // Refers to the same list object as adapter.selectedItems at this point, so edits made
        // through either name show in both.
        selectedItems = adapter.selectedItems;

        rcvFile.setAdapter(adapter);
        // Posts RefreshRunnable 400 ms after the adapter is attached.
        new Handler().postDelayed(new RefreshRunnable(this),400);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Selection mode locks the drawer; resuming unlocks it.
        setDrawerLocked(false);
    }

    /**
     * Row taps and selection counts of the trash list; in selection mode a tap toggles the item,
     * otherwise it opens the file.
     */
    public class SelectionListener implements TrashFileAdapter.Callback {
        public final RecycleBinFragment fragment = RecycleBinFragment.this;

        @Override
        public void onItemClick(FileItem fileItem, int position) {
            // isShown is false when the toolbar or any of its ancestors is hidden.
            if (mToolbar.isShown()) {
                List selectedItems = adapter.selectedItems;
                if (selectedItems.contains(fileItem)) {
                    // contains and remove match items with FileItem's equals.
                    selectedItems.remove(fileItem);
                } else {
                    selectedItems.add(fileItem);
                }
                adapter.notifyItemChanged(position);
                // Goes through the adapter's callback, which is this same callback, so the title
                // and the select-all box stay in step.
                adapter.listener.onSelectionChanged(selectedItems.size(), adapter.items.size());
            } else {
                File file = new File(fileItem.filePath);
                try {
                    ((MainActivity) requireActivity()).skipCalculatorLock = true;
                    MediaFileHelper.openFile(requireContext(), file);
                } catch (IOException e) {
                    // A failed open is only logged; the user gets no message.
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onSelectionChanged(int selectedCount, int totalCount) {
            if (mToolbar.isShown()) {
                mToolbar.setTitle(selectedCount + "/" + totalCount);
                if (selectAllCheckBox != null)
                    selectAllCheckBox.setChecked(selectedCount == totalCount);
            }
        }
    }

    /** Confirms the permanent delete of selectedItems; ConfirmDeleteDialog reads them through fragment. */
    public class DeleteCallback implements ConfirmDeleteDialog.DeleteParams.DeleteListener {
        public final RecycleBinFragment fragment = RecycleBinFragment.this;
    }

    public final void deleteConfirm() {
        ConfirmDeleteDialog.DeleteParams params = new ConfirmDeleteDialog.DeleteParams();
        // ConfirmDeleteDialog reaches this fragment only through the DeleteCallback in params.
        params.listener = new DeleteCallback();
        new ConfirmDeleteDialog(requireActivity(), params).show();
    }

    public final void setSelectionMode(boolean enabled) {
        // Keeps the drawer locked for as long as selection mode lasts.
        setDrawerLocked(enabled);
        mToolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        setCheckboxesVisible(enabled);
    }

    /**
     * Leaving selection mode drops the selection, so no row keeps its check mark; entering it
     * shows the count of files in Trash.
     */
    public final void setCheckboxesVisible(boolean visible) {
        if (!visible) {
            // The selection is cleared before the title is built. Example: with 5 files in Trash,
            // leaving with 2 selected sets the title to "0/5".
            selectedItems.clear();
            if (selectAllCheckBox != null) {
                selectAllCheckBox.setChecked(false);
            }
        }
        mToolbar.setTitle(selectedItems.size() + "/" + trashFiles.size());
        // Redraws every row so each one shows or hides its checkbox.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_recyclebin, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                setSelectionMode(true);
                return true;
            // The options menu's delete asks for confirmation through deleteConfirm.
            case R.id.action_delete:
                deleteConfirm();
                return true;

        }

        // Any other item is not handled here and returns false.
        return false;
    }

    /**
     * Does nothing once the binding has cleared loading.
     */
    public static void setLoadingVisible(RecycleBinFragment fragment, Boolean visible){
        if(fragment.loading != null){
            fragment.loading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
