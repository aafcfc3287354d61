/*
 * Lets the user pick which file of the current album is its cover. The files are shown as a
 * selectable list under a switch. initData builds the FileAdapter, whose click handler unchecks
 * the switch, selects the tapped file and writes its path or resource URI as the album's cover
 * text. initViewModel observes the view model's file list. setFiles fills the list and marks the
 * file whose path matches the stored cover text; the switch stays checked when none matches.
 */
package com.midaza.privatephotovault.ui.vault;

import android.os.Handler;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.adapter.FileAdapter;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import listeners.CoverSwitchCheckedListener;
import listeners.CoverSwitchTouchListener;
import vault.listeners.MediaLoadRunnable;
import app.model.FileItem;
import observer.ObserverRegistration;
import app.util.MediaFileHelper;
import viewmodel.VaultViewModel;

public class SetCoverFragment extends BaseFragment {

    @BindView(R.id.sw_check)
    SwitchCompat swCheck;
    @BindView(R.id.rcv_image)
    RecyclerView rcvImage;
    public VaultViewModel viewModel;
    public Boolean coverChecked = false;
    public FileAdapter fileAdapter;
    /**
     * The fragment's own copy of the last list given to setFiles; the adapter's items are refilled
     * from it.
     */
    public final ArrayList<FileItem> files = new ArrayList<>();

    /**
     * Needs fileAdapter, which initData creates, and at least one item, because files.get(0) is
     * read without a check. It starts with the switch checked and the first file selected. Each
     * file whose path equals the album's cover text then unchecks the switch and is selected in
     * turn, so with several matches the last one is selected last.
     */
    public static void setFiles(SetCoverFragment fragment, List<FileItem> items) {
        fragment.files.clear();
        fragment.files.addAll(items);

        FileAdapter adapter = fragment.fileAdapter;
        // The adapter's list may not exist yet, so it is created before being refilled.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.clear();
        adapter.items.addAll(fragment.files);
        adapter.notifyDataSetChanged();
        fragment.swCheck.setChecked(true);
        fragment.fileAdapter.selectItem(fragment.files.get(0), 0);
        // Select the file that is currently used as the folder cover
        for (int i = 0; i < fragment.files.size(); i++) {
            if (MediaFileHelper.readCoverText(fragment.getCurrentAlbum().path).equals(fragment.files.get(i).filePath)) {
                fragment.swCheck.setChecked(false);
                fragment.fileAdapter.selectItem(fragment.files.get(i), i);
            }
        }
    }

    @Override
    public final void onStart() {
        // Paired with onStop(), which unlocks the drawer again.
        super.onStart();
        setDrawerLocked(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        setDrawerLocked(false);
    }

    @Override
    public final void initListeners() {
        registerBackHandler(this);
        swCheck.setOnTouchListener(new CoverSwitchTouchListener(this));
        swCheck.setOnCheckedChangeListener(new CoverSwitchCheckedListener(this));

    }

    @Override
    public final void initData() {
        viewModel.currentAlbum = getCurrentAlbum();
        // Handler() binds to this thread's looper, so the runnable runs only after initData
        // returns, by which time fileAdapter below is assigned.
        new Handler().postDelayed(new MediaLoadRunnable(this, 1), 400L);

        fileAdapter = new FileAdapter(requireContext(), false, new FileAdapter.FileSelectionListener() {
            @Override
            public final void onItemClick(FileItem file, int position) {
                swCheck.setChecked(false);
                fileAdapter.selectItem(file, position);
                // Images and videos store their file path. Any other file stores the URI built
                // from its iconResId.
                String imagePath = file.isImage() || file.isVideo() ? file.filePath : MediaFileHelper.getResourceUri(file.iconResId);
                MediaFileHelper.writeCoverText(getCurrentAlbum().path, imagePath);
            }

            @Override
            public final void onSelectionChanged(int count) {

            }

            @Override
            public final void onAction() {

            }
        });

        rcvImage.setAdapter(fileAdapter);

    }

    @Override
    public final void initViews() {


    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        viewModel.files.observe(getViewLifecycleOwner(), new ObserverRegistration(9, this));


    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setcover;
    }

}
