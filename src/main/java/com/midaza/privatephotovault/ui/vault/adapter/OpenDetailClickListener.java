/*
 * Handles a tap on a folder tile by recording the tapped album as the activity's current folder
 * and then opening the detail screen. The album's path goes in a Bundle under the "Images" key,
 * and the toolbar is shown after navigating. The fragment is reached through the adapter's
 * listener. That listener must therefore be a FolderItemClickListener and the host activity a
 * MainActivity, or the casts throw ClassCastException.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.os.Bundle;
import android.view.View;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.VaultFragment;
import com.midaza.privatephotovault.ui.vault.FolderItemClickListener;

import app.model.Album;

public final class OpenDetailClickListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final Album item;
    public final FolderAdapter.GridViewHolder holder;

    @Override
    public final void onClick(View view) {
        FolderItemClickListener listener = (FolderItemClickListener) adapter.listener;
        VaultFragment fragment = listener.fragment;
        MainActivity activity = (MainActivity) fragment.requireActivity();
        // Set before navigating, so the activity already holds this album when the detail screen
        // starts.
        activity.currentFolder = item;
        String path = item.path;
        Bundle bundle = new Bundle();
        bundle.putString("Images", path);

            fragment.navigate(R.id.action_nav_vault_to_detailVaultFragment, bundle);
            fragment.setToolbarVisible(true);

    }

    public OpenDetailClickListener(FolderAdapter adapter, Album item, FolderAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
