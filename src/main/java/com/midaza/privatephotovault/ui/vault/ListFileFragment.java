/*
 * Lists vault files in a RecyclerView, lets the user pick some, and moves the picked files into
 * the current album's folder under the hidden vault directory. The file list arrives through
 * VaultViewModel LiveData, which refills the adapter and the selected/total counter in the
 * toolbar. Loading starts after a 200 ms delay in setupFolderInfo and again on every resume. A
 * move runs as an RxJava task whose observer is held in compositeDisposable, and cancelling the
 * progress dialog or destroying the view clears that set.
 */
package com.midaza.privatephotovault.ui.vault;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import app.model.FileItem;
import base.BaseFragment;
import app.util.MediaFileHelper;
import app.util.VaultConstants;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.adapter.ItemFileAdapter;
import vault.listeners.LoadListFilesRunnable;
import com.midaza.privatephotovault.vault.listeners.MoveObserver;
import vault.listeners.SelectAllCheckListener;
import viewmodel.VaultViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class ListFileFragment extends BaseFragment {

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    public ItemFileAdapter adapter;
    public CheckBox checkBox;
    public DialogProgress progressDialog;

    /**
     * Holds the running move subscription; clear() disposes it but leaves the container usable for
     * the next move.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public VaultViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_file;
    }

    @Override
    public final void setupFolderInfo() {
        // Shows 0/0 until the first list arrives and counterFileInFolder recomputes the title.
        setToolbarTitle("0/0");
        new Handler().postDelayed(new LoadListFilesRunnable(this), 200L);
    }

    @Override
    public final void setupAdapter() {
        setDrawerLocked(true);
        enableOptionsMenu();
        // Cancelling the dialog disposes the move observer, so the io task stops delivering
        // results to this screen.
        progressDialog = new DialogProgress(getContext(), isCancelled -> compositeDisposable.clear());

        adapter = new ItemFileAdapter(getContext(), new ArrayList<>(), new ListFileListener());
        rcv.setAdapter(adapter);
    }

    /** The adapter's listener; the item and select-all listeners reach this screen through it. */
    public final class ListFileListener implements ItemFileAdapter.FileCallback {
        public final ListFileFragment fragment = ListFileFragment.this;
    }

    /** Shows how many of the listed files are selected, as selected/total. */
    public final void counterFileInFolder() {
        // For example, 2 selected out of 7 items gives the title 2/7.
        setToolbarTitle(adapter.selectedItems.size() + "/" + adapter.items.size());
    }

    /** After a finished move the select-all box has nothing left to select. */
    public final void hideMenuCopy(boolean hide) {
        // checkBox is null until onCreateOptionsMenu has run, hence the guard.
        if (checkBox != null) checkBox.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void observeViewModel() {
        // Scoped to this fragment, so the ViewModel survives configuration changes of this screen
        // but is not shared with the activity.
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        viewModel.dataItems.observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                adapter.addAll(items);
                if (rcv.getAdapter() == null) {
                    rcv.setAdapter(adapter);
                }
            } else {
                adapter.clearItems();
            }
            // Runs for both branches, so the title and the rows follow the new list whether it was
            // filled or cleared.
            counterFileInFolder();
            adapter.notifyDataSetChanged();
        });
        viewModel.callbackData.observe(getViewLifecycleOwner(), isDone -> {
            // true means the move finished: the dialog goes away and the select-all box is hidden;
            // false only retitles the dialog with the progress text.
            if (isDone) {
                progressDialog.hide();
                hideMenuCopy(true);
                return;
            }
            progressDialog.setTitle(getResources().getString(R.string.import_vault_progress_description));
        });
        viewModel.loading.observe(getViewLifecycleOwner(), loadingState -> updateLoading(loadingState));
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chosse_gallery, menu);
        MenuItem itemMenu = menu.findItem(R.id.menu_checkbox);
        itemMenu.setActionView(R.layout.layout_menu_checkbox);
        // Kept so hideMenuCopy can hide it later; SelectAllCheckListener acts on this fragment
        // when the box is toggled.
        checkBox = itemMenu.getActionView().findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new SelectAllCheckListener(ListFileFragment.this));
    }

    /**
     * isLoading is unboxed, so a null value throws NullPointerException; loading stays null until
     * binding has set it.
     */
    private void updateLoading(Boolean isLoading) {
        if (loading != null) {
            loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.btn_move)
    public void onClickMove() {
        // adapter is null until setupAdapter has run, so an early tap does nothing.
        if (adapter == null) {
            return;
        }
        if (adapter.selectedItems.isEmpty()) {
            Toast.makeText(getContext(), getResources().getString(R.string.please_choose_file), Toast.LENGTH_SHORT).show();
            return;
        }
        MediaFileHelper mediaFileHelper = new MediaFileHelper(this.getContext());
        // For an album whose path is Trips, the target is hiddenDir, the separator, then Trips.
        String dst = VaultConstants.hiddenDir + File.separator + getCurrentAlbum().path;
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < adapter.selectedItems.size(); i++) {
            File src = new File(((FileItem) adapter.selectedItems.get(i)).filePath);
            src.length();
            files.add(src);
        }
        // File work runs on the io scheduler, and results come back on the main thread, where the
        // observer can update the dialog and views.
        Observable taskMove = mediaFileHelper.createMoveTask(files, new File(dst))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MoveObserver observer = new MoveObserver(this);
        taskMove.subscribe(observer);
        // Registered so that dialog cancel and onDestroyView can stop the move; add() only accepts
        // a Disposable, so MoveObserver must be one.
        compositeDisposable.add(observer);
        progressDialog.show();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops any running move so it no longer reaches views that are being torn down.
        compositeDisposable.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the load at once on the main thread, apart from the delayed run that
        // setupFolderInfo posts.
        new LoadListFilesRunnable(this).run();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
