package com.midaza.privatephotovault.ui.vault;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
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
import gesture.GestureDetectorWrapper;
import vault.listeners.SortFolderRefreshRunnable;
import observer.ProgressListener;
import tasks.LiveDataObserver;
import app.util.FolderSortTouchCallback;
import viewmodel.VaultViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists folders for reordering by drag. The list is rebuilt from whatever folders are handed to
 * setFolders.
 */
public class SortFolderFragment extends BaseFragment {
    public static final int initialPosition = 0;
    @BindView
    ProgressBar loading;
    @BindView
    RecyclerView rcvFolder;
    public VaultViewModel viewModel;
    public FolderSortAdapter folderAdapter;

    /**
     * Each call makes a new adapter and a new touch helper, then attaches that helper to
     * rcvFolder.
     */
    public static void setFolders(SortFolderFragment fragment, List items) {
        fragment.folderAdapter = new FolderSortAdapter(fragment.m(), items, fragment.rcvFolder, new CallbackDispatcher(9, fragment));
        fragment.rcvFolder.setLayoutManager(new LinearLayoutManager(fragment.m()));
        fragment.rcvFolder.setAdapter(fragment.folderAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new FolderSortTouchCallback(fragment.folderAdapter));

        // Attach the drag-and-drop touch helper to the folder list
        RecyclerView recyclerView = fragment.rcvFolder;
        RecyclerView attached = touchHelper.o;
        // Nothing happens when the helper is already on this list. Otherwise any previous list is
        // unhooked and the per-drag state is dropped before the new list is hooked.
        if (attached != recyclerView) {
            RecyclerView.q_2 touchListener = touchHelper.w;
            if (attached != null) {
                attached.W(touchHelper);
                RecyclerView previous = touchHelper.o;
                previous.F.remove(touchListener);
                if (previous.G == touchListener) {
                    previous.G = null;
                }
                ArrayList attachListeners = com.midaza.privatephotovault.R;
                if (attachListeners != null) {
                    attachListeners.remove(touchHelper);
                }
                ArrayList animations = touchHelper.n;
                int size = animations.size();
                while (--size >= 0) {
                    RecyclerView.b0_2 holder = ((ItemTouchHelper.f) animations.get(0)).v;
                    touchHelper.k.a(holder);
                }
                animations.clear();
                touchHelper.t = null;
                VelocityTracker velocityTracker = touchHelper.q;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.q = null;
                }
                ItemTouchHelper.e_2 gestureListener = touchHelper.v;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    touchHelper.v = null;
                }
                if (touchHelper.u != null) {
                    touchHelper.u = null;
                }
            }
            // Registers the helper and its touch listener with the new list, then creates its
            // gesture detector.
            touchHelper.o = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                ViewConfiguration.get(touchHelper.o.getContext()).getScaledTouchSlop();
                touchHelper.o.g(touchHelper);
                touchHelper.o.F.add(touchListener);
                RecyclerView current = touchHelper.o;
                if (com.midaza.privatephotovault.R == null) {
                    com.midaza.privatephotovault.R = new ArrayList<>();
                }
                com.midaza.privatephotovault.R.add(touchHelper);
                touchHelper.v = touchHelper.new e_2();
                Context context = touchHelper.o.getContext();
                touchHelper.u = new GestureDetectorWrapper(context, touchHelper.v);
            }
        }
    }

    /**
     * Skips the update when the progress bar is not bound. A null Boolean throws on unboxing.
     */
    public static void setLoading(SortFolderFragment fragment, Boolean loading) {
        if (fragment.loading != null)
            fragment.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void U() {
        super.U();
        // Turned back off in J().
        setInnerScreen(true);
        setActionsVisible(true);
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        viewModel.folders.e(z(), new ProgressListener(4, this));
        viewModel.loading.e(z(), new LiveDataObserver(9, this));


    }

    @Override
    public final void J() {
        super.J();
        setInnerScreen(false);
    }

    @Override
    public final int getLayoutId() {
        // This screen shares fragment_vault, so that layout must contain rcv_folder and loading
        // for the binding.
        return R.layout.fragment_vault;
    }

    @Override
    public final void initData() {
        // The refresh runs 400 ms later, not inside initData.
        new Handler().postDelayed(new SortFolderRefreshRunnable(this), 400L);
    }

    @Override
    public final void initViews() {
        setupToolbar();
        setToolbarTitle(q().getString(R.string.sort_folder));
    }
}
