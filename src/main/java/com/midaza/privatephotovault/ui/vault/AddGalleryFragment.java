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

import viewmodel.VaultViewModel;

/**
 * Lists albums from VaultViewModel. Nothing loads until initData posts the load trigger.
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
        setupActionBar();
    }

    @Override
    public void initViewModels() {
        // Scoped to this fragment, so each new instance of the fragment starts with its own album
        // state.
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);

        viewModel.albums.e(z(), listMediaFile -> {
            setGalleryItems(listMediaFile);
        });

        viewModel.isLoading.e(z(), isLoading -> {
            setLoadingVisible(isLoading);
        });

        viewModel.noGallery.e(z(), isNoHasGallery -> {
            // Only a true value re-runs setupActionBar; false leaves the action bar as it is.
            if (isNoHasGallery) setupActionBar();
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_gallery, menu);
    }

    @Override
    public void U() {
        super.U();
        setActionBarVisible(true);
        setMenuEnabled(true);
        setActionBarTitle(x(R.string.add_pictures));
    }

    @Override
    public void V() {
        super.V();
    }

    @Override
    public void initData() {
        // When w is null no trigger is posted, so the list stays empty.
        if(w!=null) {
            Handler handler = new Handler();
            // The load trigger fires 400 ms later on the calling thread's looper, not right away.
            handler.postDelayed(() -> {
                viewModel.loadTrigger.i(true);
            }, 400);
        }
    }

    void setLoadingVisible(Boolean b) {
        // A null loading view turns this into a no-op.
        if(loading!=null) loading.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setGalleryItems(List<Album> albums) {
        // Every albums update builds a new adapter and replaces the old one.
        GalleryAdapter adapter = new GalleryAdapter(m(), albums, new GalleryAdapter.GalleryCallback() {
        });
        rcvGallery.setAdapter(adapter);
    }
}
