/*
 * Watches touches on the folder-sort list. When a finger lifts while the adapter's sortAscending
 * flag is set, it starts a job over the shared files list and then clears the flag. The job is an
 * Observable built from a UiCallbackDispatcher with code 8. It runs on the io scheduler, and its
 * results are observed on the main thread and discarded by an EmptyObserver.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.events.CallbackDispatcher;
import app.events.UiCallbackDispatcher;

import com.midaza.privatephotovault.ui.vault.SortFolderFragment;
import com.midaza.privatephotovault.ui.vault.adapter.FolderSortAdapter;

import vault.listeners.EmptyObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class FolderSortTouchListener implements View.OnTouchListener {
    public final FolderSortAdapter adapter;
    public final FolderSortAdapter.SortCallback sortListener;
    public final List files;

    public FolderSortTouchListener(FolderSortAdapter folderSortAdapter, CallbackDispatcher callbackDispatcher, List list) {
        this.adapter = folderSortAdapter;
        this.sortListener = callbackDispatcher;
        this.files = list;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FolderSortAdapter folderSortAdapter = this.adapter;
        folderSortAdapter.getClass();
        // On release after a move, run the update in the background and clear the flag.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && folderSortAdapter.sortAscending.booleanValue()) {
            Fragment fragment = (SortFolderFragment) ((CallbackDispatcher) this.sortListener).target;
            // requireContext throws IllegalStateException if the fragment is detached, so in that
            // case neither the job nor the flag reset happens.
            fragment.requireContext();
            UiCallbackDispatcher uiCallbackDispatcher = new UiCallbackDispatcher(8, this.files);
            Observable.create(uiCallbackDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyObserver());
            // With the flag cleared, later ACTION_UP events do nothing until the flag is set to
            // true again.
            folderSortAdapter.sortAscending = Boolean.FALSE;
        }
        // Returning false leaves the touch unconsumed, so the view goes on handling it as usual.
        return false;
    }
}
