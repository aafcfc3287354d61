/*
 * Opens the gallery list for the tapped album by building an argument bundle with the album's tag
 * under "ID", then navigating from the add-gallery screen to the list-gallery screen. If the
 * add-gallery fragment has arguments, their "GALLERY" int is copied across, so the next screen
 * receives the same value.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.model.Album;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.AddGalleryFragment;
import com.midaza.privatephotovault.ui.vault.adapter.GalleryAdapter;

public final class GalleryAddClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final Album item;

    public GalleryAddClickListener(GalleryAdapter galleryAdapter, Album album) {
        this.adapter = galleryAdapter;
        this.item = album;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter.GalleryCallback galleryCallback = (AddGalleryFragment.AddGalleryListener) this.adapter.listener;
        Album album = this.item;
        galleryCallback.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("ID", album.tag);
        AddGalleryFragment addGalleryFragment = ((AddGalleryFragment.AddGalleryListener) galleryCallback).fragment;
        Bundle bundle2 = addGalleryFragment.getArguments();
        // With no arguments, "GALLERY" is left out of the bundle. If arguments exist but lack the
        // key, getInt copies 0.
        if (bundle2 != null) {
            bundle.putInt("GALLERY", bundle2.getInt("GALLERY"));
        }
        addGalleryFragment.navigate(R.id.action_addGalleryFragment_to_listGalleryFragment, bundle);
    }
}
