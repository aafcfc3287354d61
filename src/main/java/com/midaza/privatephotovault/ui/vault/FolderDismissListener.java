/*
 * When the edit-folder dialog closes, requests an interstitial from the shared InterstitialManager
 * with a callback that reloads the vault fragment's view model, reached through the callback, its
 * click listener and the fragment.
 */
package com.midaza.privatephotovault.ui.vault;

import android.content.DialogInterface;

import app.ads.InterstitialManager;

public final class FolderDismissListener implements DialogInterface.OnDismissListener {

    public final FolderEditCallback callback;

    public FolderDismissListener(FolderEditCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InterstitialManager.getInstance().showInterstitial(
                () -> callback.itemClickListener.fragment.viewModel.reload(),
                callback.itemClickListener.fragment.requireActivity()
        );
    }
}
