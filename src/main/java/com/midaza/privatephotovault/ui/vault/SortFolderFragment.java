/*
 * Screen for reordering the vault's folders by dragging them in a vertical list. initViewModel
 * observes the view model's folders and loading values, and initData posts a refresh runnable 400
 * ms later. setFolders builds the list and attaches drag support, and setLoading shows or hides
 * the spinner. The drawer is locked while the screen is started and unlocked once its view is
 * destroyed.
 */
package com.midaza.privatephotovault.ui.vault;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.adapter.FolderSortAdapter;

import base.BaseFragment;
import app.events.CallbackDispatcher;
import vault.listeners.SortFolderRefreshRunnable;
import observer.ProgressListener;
import app.scheduler.DispatchCallback;
import app.util.FolderSortTouchCallback;
import viewmodel.VaultViewModel;

import java.util.List;

public class SortFolderFragment extends BaseFragment {
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rcv_folder)
    RecyclerView rcvFolder;
    public VaultViewModel viewModel;
    public FolderSortAdapter folderAdapter;

    /**
     * Each call creates a new adapter and a new ItemTouchHelper, replacing the previous adapter.
     * The adapter also receives the RecyclerView and a callback bound to this fragment.
     */
    public static void setFolders(SortFolderFragment fragment, List items) {
        fragment.folderAdapter = new FolderSortAdapter(fragment.requireContext(), items, fragment.rcvFolder, new CallbackDispatcher(9, fragment));
        fragment.rcvFolder.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.rcvFolder.setAdapter(fragment.folderAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new FolderSortTouchCallback(fragment.folderAdapter));

        // Attach the drag-and-drop touch helper to the folder list
        touchHelper.attachToRecyclerView(fragment.rcvFolder);
    }

    public static void setLoading(SortFolderFragment fragment, Boolean loading) {
        // unbind in the view binding sets loading to null, so a call after the view is gone does
        // nothing.
        if (fragment.loading != null)
            fragment.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Unlocked again in onDestroyView().
        setDrawerLocked(true);
        setToolbarVisible(true);
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        viewModel.folders.observe(getViewLifecycleOwner(), new ProgressListener(4, this));
        viewModel.loading.observe(getViewLifecycleOwner(), new DispatchCallback(9, this));


    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        setDrawerLocked(false);
    }

    @Override
    public final int getLayoutId() {
        // Reuses the fragment_vault layout, which must contain both rcv_folder and loading for the
        // binding to succeed.
        return R.layout.fragment_vault;
    }

    @Override
    public final void initData() {
        // The refresh runs 400 ms later on this thread's looper, not within initData.
        new Handler().postDelayed(new SortFolderRefreshRunnable(this), 400L);
    }

    @Override
    public final void initViews() {
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.sort_folder));
    }
}
