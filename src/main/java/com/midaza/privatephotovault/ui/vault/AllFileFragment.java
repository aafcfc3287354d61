/*
 * Browses device storage through an activity-scoped AllFileViewModel and moves the selected files
 * into the current album's folder under VaultConstants.hiddenDir. Setting currentPath drives the
 * browsing, and the files observer pushes each list into fileAdapter. initData creates fileAdapter
 * before it sets the root path. selectedPaths is shared with the adapter and changed by item taps.
 * When selectionMode turns false, its observer clears the selection and swaps which toolbar is
 * shown.
 */
package com.midaza.privatephotovault.ui.vault;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.listener.DelegatingListener;
import com.midaza.privatephotovault.ui.browser.DispatchCallback;

import app.model.FileRecord;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.adapter.AllFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.MediaFileHelper;
import app.util.PrefsHelper;
import app.util.VaultConstants;

import viewmodel.AllFileViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllFileFragment extends BaseFragment {
    /**
     * Select-all action in mToolbar's menu; it is looked up in initViews and given its click
     * listener in initListeners.
     */
    public ActionMenuItemView selectAction;
    @BindView(R.id.rcv_all_file) RecyclerView rcvFile;
    @BindView(R.id.toolbar_frm) Toolbar mToolbar;

    public DialogProgress progressDialog;

    public AllFileViewModel viewModel;


    public AllFileAdapter fileAdapter;

    /**
     * Returns false after leaving selection mode or after stepping to the first entry's path, and
     * true only when neither applies, for example with an empty list or a disabled first entry.
     */
    @Override
    public boolean onBackPressed() {
        List<FileRecord> files = viewModel.files.getValue();
        if(viewModel.selectionMode.getValue()) {
            viewModel.selectionMode.setValue(false);
            return  false;
        }
        if(files!=null && files.size()>0) {
            // the first entry leads back to the parent folder
            FileRecord item = files.get(0);
            if (item.enabled) {
                viewModel.currentPath.setValue(item.path);
                // A name of "0" is shown as the internal storage label instead of the raw name;
                // folder taps use the same mapping.
                setToolbarTitle("0".equals(item.name) ? getString(R.string.internal_storage) : item.name);
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_file;
    }

    @OnClick(R.id.btn_move)
    public void click(View v) {
        if(v.getId()==R.id.btn_move) {
            // The move needs at least one selected path; otherwise only a toast appears.
            if(selectedPaths.isEmpty()) showToast(getString(R.string.error_choose_least_item));
            else {
                List<String> tempFiles = new ArrayList<>();
                // Each selected path is expanded with collectFilePaths and every result goes into
                // one flat list, so tempFiles may hold more entries than selectedPaths.
                for(String path : selectedPaths) tempFiles.addAll(AllFileViewModel.collectFilePaths(path));

                MediaFileHelper helper = new MediaFileHelper(requireContext());
                // For example, album path "Album" gives hiddenDir + "/Album" where the separator
                // is "/".
                String desDir = VaultConstants.hiddenDir + File.separator + getCurrentAlbum().path;


                ArrayList<File> listFile = new ArrayList<>();
                for(String path : tempFiles) {
                    File file = new File(path);
                    file.length();
                    listFile.add(file);
                }

                vault.listeners.AllFileMoveObserver observer = new vault.listeners.AllFileMoveObserver(this);
                // The move work runs on the io scheduler and the observer is called back on the
                // main thread.
                helper.createMoveTask(listFile, new File(desDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                disposables.add(observer);
                progressDialog.show();
            }

        }
    }

    /**
     * Paths of the selected rows; the same list instance is passed to AllFileAdapter, so the
     * fragment and the adapter see every change without copying.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    @Override
    public void initListeners() {
        registerBackHandler(this);
        selectAction.setOnClickListener(new VaultClickListener(this, 0));
    }

    @Override
    public void initData() {
        fileAdapter = new AllFileAdapter(new ArrayList<>(), selectedPaths, new AllFileFragmentListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onItemClick(FileRecord item, int pos) {
                // A visible item opens as a folder only outside selection mode: the old selection
                // is dropped, and the new currentPath reaches the observer set in initViewModels.
                if(item.visible && !viewModel.selectionMode.getValue()) { // is folder
                    selectedPaths.clear();
                    viewModel.currentPath.setValue(item.path);
                    setToolbarTitle("0".equals(item.name) ? getString(R.string.internal_storage) : item.name);
                } else if(!item.enabled) {
                    if (selectedPaths.isEmpty()) {
                        selectedPaths.add(item.path);
                    } else {
                        boolean contains = false;
                        for (String path : selectedPaths) if (path.equals(item.path)) contains = true;
                        if (contains) selectedPaths.remove(item.path);
                        else selectedPaths.add(item.path);
                    }
                    // For example, 2 selected out of 5 files in the adapter gives the title "2/5".
                    mToolbar.setTitle(selectedPaths.size() + "/" + fileAdapter.getFileCount());
                    // Removing the last selected path sets selectionMode to false, and its
                    // observer then clears the list and hides mToolbar.
                    viewModel.selectionMode.setValue(!selectedPaths.isEmpty());

                    // The select-all icon is checked only when every file counted by the adapter
                    // is selected.
                    if(selectedPaths.size()==fileAdapter.getFileCount()) updateSelectAllIcon(true);
                    else updateSelectAllIcon(false);

                    fileAdapter.notifyItemChanged(pos);
                }

            }
        });
        rcvFile.setAdapter(fileAdapter);

        // Browsing starts at the external storage root; the adapter must already exist here
        // because the files observer calls setData on it.
        viewModel.currentPath.setValue(VaultConstants.externalStorageRoot);
    }

    /** The adapter's listener; the item listeners reach this screen through fragment. */
    public abstract class AllFileFragmentListener implements AllFileAdapter.AllFileListener {
        public final AllFileFragment fragment = AllFileFragment.this;

        public abstract void onItemClick(FileRecord item, int pos);
    }

    @Override
    public void initViewModels() {
        // Scoped to requireActivity() rather this fragment, so the state is shared with anything else that
        // uses that owner.
        viewModel = new ViewModelProvider(requireActivity()).get(AllFileViewModel.class);
        viewModel.currentPath.observe(getViewLifecycleOwner(), new DispatchCallback(2, this));

        viewModel.files.observe(getViewLifecycleOwner(), files -> {
            fileAdapter.setData(files);
        });

        // True hides the main toolbar and shows mToolbar; false also drops the selection, unchecks
        // select-all and redraws every row.
        viewModel.selectionMode.observe(getViewLifecycleOwner(), isVisibleCheck -> {
            setToolbarVisible(!isVisibleCheck);
            mToolbar.setVisibility(isVisibleCheck ? View.VISIBLE : View.GONE);
            if(!isVisibleCheck) {
                selectedPaths.clear();
                updateSelectAllIcon(false);
                fileAdapter.notifyDataSetChanged();
            }
        });
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_all_folder, menu);
        // The same key is toggled in onOptionsItemSelected, and the title offers the opposite of the current setting.
        boolean show = PrefsHelper.getBoolean("show file hidden", false);
        MenuItem showHideFiles = menu.findItem(R.id.action_show_hide_file);
        showHideFiles.setTitle(getString(show ? R.string.stop_show_hide_file: R.string.show_hide_file));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Flips the preference and reloads the current path so the list follows the new setting;
        // any other item id returns false.
        if(id==R.id.action_show_hide_file) {
            boolean showFiles = PrefsHelper.getBoolean("show file hidden", false);
            String title =  getString(showFiles ? R.string.show_hide_file : R.string.stop_show_hide_file);
            item.setTitle(title);
            PrefsHelper.saveBoolean("show file hidden",!showFiles);
            try {
                viewModel.loadPath(viewModel.currentPath.getValue());
            } catch (Exception e) {
            }
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        enableOptionsMenu();
    }

    @Override
    public void initViews() {
        setToolbarVisible(true);
        setDrawerLocked(true);
        // mToolbar carries the selection menu and is the bar shown while selectionMode is true.
        mToolbar.inflateMenu(R.menu.menu_select_all_file);
        setToolbarTitle(getResources().getString(R.string.all_file));
        mToolbar.setNavigationOnClickListener(new vault.listeners.AllFileClickListener(this));

        selectAction = mToolbar.findViewById(R.id.action_select);

        progressDialog = new DialogProgress(requireContext(), new DelegatingListener(3, this));
    }

    @SuppressLint("RestrictedApi")
    public void updateSelectAllIcon(boolean isSelectAll) {
        selectAction.setIcon(getResources().getDrawable(isSelectAll ? R.drawable.ic_dark_menu_radio_checked : R.drawable.ic_dark_menu_radio_uncheck));
    }
}
