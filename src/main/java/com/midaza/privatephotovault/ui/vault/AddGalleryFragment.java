package com.midaza.privatephotovault.ui.vault;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;

import app.model.Album;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.adapter.GalleryAdapter;

import java.util.List;

import vault.listeners.MediaLoadRunnable;
import viewmodel.VaultViewModel;

/**
 * Lists albums from VaultViewModel. Nothing loads until initData posts the media load.
 */
public class AddGalleryFragment extends BaseFragment {

    @BindView(R.id.loading) FrameLayout loading;
    @BindView(R.id.rcv_gallery) RecyclerView rcvGallery;

    public VaultViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_gallery;
    }

    @Override
    public void initViews() {
        setDrawerLocked(true);
    }

    @Override
    public void initViewModels() {
        // Scoped to this fragment, so each new instance of the fragment starts with its own album
        // state.
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);

        viewModel.albums.observe(getViewLifecycleOwner(), albums -> {
            setGalleryItems(albums);
        });

        viewModel.loading.observe(getViewLifecycleOwner(), isLoading -> {
            setLoadingVisible(isLoading);
        });

        viewModel.noGallery.observe(getViewLifecycleOwner(), noGallery -> {
            // Only a true value re-runs the set-up; false leaves the action bar as it is.
            if (noGallery) setDrawerLocked(true);
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_gallery, menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        setToolbarVisible(true);
        enableOptionsMenu();
        setToolbarTitle(getString(R.string.add_pictures));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initData() {
        // Without arguments no load is posted, so the list stays empty.
        if(getArguments()!=null) {
            Handler handler = new Handler();
            // The load runs 400 ms later on the calling thread's looper, not right away.
            handler.postDelayed(new MediaLoadRunnable(this, 0), 400);
        }
    }

    void setLoadingVisible(Boolean isLoading) {
        // A null loading view turns this into a no-op.
        if(loading!=null) loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void setGalleryItems(List<Album> albums) {
        // Every albums update builds a new adapter and replaces the old one.
        GalleryAdapter adapter = new GalleryAdapter(requireContext(), albums, new AddGalleryListener());
        rcvGallery.setAdapter(adapter);
    }

    /** The adapter's listener; the album tap reaches this screen through fragment. */
    public final class AddGalleryListener implements GalleryAdapter.GalleryCallback {
        public final AddGalleryFragment fragment = AddGalleryFragment.this;
    }
}
