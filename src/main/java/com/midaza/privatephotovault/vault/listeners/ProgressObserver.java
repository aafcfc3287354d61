/*
 * Base RxJava observer for file tasks that emit (done, total) pairs. Every pair moves the dialog's
 * progress. The end of the stream decides whether the dialog shows success or just closes.
 */
package com.midaza.privatephotovault.vault.listeners;

import android.util.Pair;

import com.midaza.privatephotovault.dialog.DialogProgress;

import io.reactivex.observers.DisposableObserver;

/**
 * Shows a file task's progress (done, total) on a progress dialog, then its success under title.
 */
public class ProgressObserver extends DisposableObserver<Pair<Integer, Integer>> {
    public final DialogProgress dialog;
    public final String title;

    public ProgressObserver(DialogProgress dialog, String title) {
        this.dialog = dialog;
        this.title = title;
    }

    @Override
    public void onNext(Pair<Integer, Integer> value) {
        // first is the count done and second the total, e.g. (2, 5) after two of five files.
        dialog.updateProgress(value.first, value.second);
    }

    @Override
    public void onComplete() {
        // The same string is passed as both arguments of showSuccess.
        dialog.showSuccess(title, title);
    }

    @Override
    public void onError(Throwable e) {
        // An error only dismisses the dialog.
        dialog.dismiss();
    }
}
