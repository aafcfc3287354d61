package com.midaza.privatephotovault.vault.listeners;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;

import io.reactivex.observers.DisposableObserver;

/**
 * Shows the progress of hiding the selected audio or document files on ListFileFragment.
 */
public final class MoveObserver extends DisposableObserver<Pair<Integer, Integer>> {
    public final ListFileFragment fragment;

    public MoveObserver(ListFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Pair<Integer, Integer> value) {
        fragment.progressDialog.updateProgress(value.first, value.second);
    }

    @Override
    public void onComplete() {
        String hide = fragment.getString(R.string.hide);
        fragment.progressDialog.showSuccess(hide, hide);
    }

    @Override
    public void onError(Throwable e) {
        // An error only dismisses the dialog.
        fragment.progressDialog.dismiss();
    }
}
