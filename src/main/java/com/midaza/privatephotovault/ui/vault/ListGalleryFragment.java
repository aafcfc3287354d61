/*
 * Shows gallery items in a RecyclerView and moves the ones the user selects into the current
 * album's folder under the hidden vault directory. VaultViewModel publishes two item lists, one
 * per display mode. Each emission builds a fresh ItemGalleryAdapter in that mode, and the move
 * button reads the selection from whichever adapter was set last. Loading starts 200 ms after
 * setupFolderInfo and again on each resume. A move runs on the io scheduler with its observer held
 * in compositeDisposable, which cancelling the progress dialog or destroying the view clears.
 */
package com.midaza.privatephotovault.ui.vault;

import android.content.Intent;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midaza.privatephotovault.R;
import app.model.FileItem;
import app.scheduler.LoadGalleryItemsRunnable;
import app.ui.listener.DelegatingListener;
import base.BaseFragment;
import app.util.MediaFileHelper;
import app.util.VaultConstants;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.adapter.ItemGalleryAdapter;
import com.midaza.privatephotovault.vault.listeners.GallerySelectListener;
import com.midaza.privatephotovault.vault.listeners.MoveTaskObserver;
import listeners.CheckedChangeListener;
import viewmodel.VaultViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class ListGalleryFragment extends BaseFragment {
    /**
     * Display mode given to the adapter for mode0Items; mode1Items passes 1 instead.
     */
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.btn_move)
    AppCompatButton btnMove;

    public ItemGalleryAdapter adapter;
    public DialogProgress progressDialog;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public VaultViewModel viewModel;

    public CheckBox checkBox;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_gallery;
    }

    @Override
    public final void setupFolderInfo() {
        // Delayed by 200 ms; onResume runs the same kind of runnable immediately.
        new Handler().postDelayed(new LoadGalleryItemsRunnable(3, this), 200L);
    }

    @Override
    public final void setupAdapter() {
        setDrawerLocked(true);
        enableOptionsMenu();
        // Disposal runs first, so the move is stopped before DelegatingListener handles the result
        // flag.
        progressDialog = new DialogProgress(requireActivity(), isCancelled -> {
            compositeDisposable.clear();
            // A finished hide goes back to the album.
            new DelegatingListener(1, this).onResult(isCancelled);
        });
    }

    @Override
    public final void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        // Each new list replaces the adapter outright, so selections held by the previous adapter
        // are dropped and btnMove works on the newest one.
        viewModel.mode0Items.observe(getViewLifecycleOwner(), items -> {
            // Mode 0 and mode 1 (below) both report selection changes to
            // GallerySelectListener.
            adapter = new ItemGalleryAdapter(requireActivity(), items,
                    new GallerySelectListener(ListGalleryFragment.this), DEFAULT_MODE);
            rcv.setAdapter(adapter);
        });
        viewModel.mode1Items.observe(getViewLifecycleOwner(), items -> {
            adapter = new ItemGalleryAdapter(requireActivity(), items,
                    new GallerySelectListener(ListGalleryFragment.this), 1);
            rcv.setAdapter(adapter);
        });
        viewModel.loading.observe(getViewLifecycleOwner(), loadingState -> {
            updateLoading(loadingState);
        });

        // A plain listener set here, not through the binding class, which only binds btnMove as a
        // field; it is set again each time observeViewModel runs.
        btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter == null) {
                    return;
                }
                if (adapter.selectedItems.isEmpty()) {
                    Toast.makeText(requireActivity(), getResources().getString(R.string.please_choose_file),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                MediaFileHelper mediaFileHelper = new MediaFileHelper(requireActivity());
                // Without a current album there is no target folder, so the tap is ignored without
                // a message.
                if (getCurrentAlbum() == null) {
                    return;
                }
                // An album path of Trips yields hiddenDir, the separator, then Trips.
                String dst = VaultConstants.hiddenDir + File.separator + getCurrentAlbum().path;
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < adapter.selectedItems.size(); i++) {
                    File src = new File(((FileItem) adapter.selectedItems.get(i)).filePath);
                    src.length();
                    files.add(src);
                }
                // File work runs on the io scheduler; the observer receives results on the main
                // thread, where it may touch the dialog and views.
                Observable taskMove = mediaFileHelper.createMoveTask(files, new File(dst))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                MoveTaskObserver observer = new MoveTaskObserver(ListGalleryFragment.this);
                taskMove.subscribe(observer);
                // Registered so that cancel and onDestroyView can stop it; add() only accepts a
                // Disposable, so MoveTaskObserver must be one.
                compositeDisposable.add(observer);
                progressDialog.show();
            }
        });
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chosse_gallery, menu);
        MenuItem itemMenu = menu.findItem(R.id.menu_checkbox);
        itemMenu.setActionView(R.layout.layout_menu_checkbox);
        checkBox = itemMenu.getActionView().findViewById(R.id.checkbox);
        // Kept in checkBox; CheckedChangeListener handles select-all for this fragment.
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(0, ListGalleryFragment.this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the progress bar before loading starts; it is hidden again only when the loading
        // LiveData delivers false.
        updateLoading(true);
        new LoadGalleryItemsRunnable(3, this).run();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * isLoading is unboxed, so null throws NullPointerException; loading stays null until binding
     * sets it.
     */
    private void updateLoading(Boolean isLoading) {
        if (loading != null) {
            loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
