/*
 * Shows the files of one vault album in a list or grid and lets the user act on them: hide new
 * files into the album, unhide, move, delete, share, rename or open them. VaultViewModel drives
 * the screen: its file list reaches updateFileList, which counts the files by type and refills the
 * adapter. A menu action only enters selection mode and stores its code in pendingAction. The
 * action button then runs the stored action on the adapter's selected items. setupFolderInfo
 * writes viewModel.currentAlbum, so observeViewModel must already have assigned viewModel when it
 * runs.
 */
package com.midaza.privatephotovault.ui.vault;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.browser.HideControlsCallback;
import com.midaza.privatephotovault.ui.browser.HideToolbarCallback;
import com.midaza.privatephotovault.ui.browser.ShowControlsCallback;
import com.midaza.privatephotovault.ui.vault.adapter.FileAdapter;
import com.midaza.privatephotovault.ui.vault.dialog.CreateFolderDialog;
import com.midaza.privatephotovault.ui.vault.dialog.NewConfirmDeleteDialog;

import app.ads.InterstitialManager;

import base.BaseFragment;

import app.ui.listener.DelegatingListener;

import app.events.CallbackDispatcher;
import app.events.MediaQueryLoader;

import vault.listeners.CaptureImageCallable;
import vault.listeners.DetailHideObserver;
import vault.listeners.DetailUnhideObserver;
import vault.listeners.FolderRenameListener;
import vault.listeners.NavigateToAllFolderCallable;

import app.model.Album;
import app.model.FileItem;

import observer.ObserverRegistration;
import observer.ProgressListener;
import observer.ValueObserver;

import runnable.DelayedRefreshTask;

import app.scheduler.DispatchCallback;
import app.scheduler.FileOperationHandler;

import app.util.MediaFileHelper;
import app.util.PrefsHelper;
import app.util.VaultConstants;

import viewmodel.VaultViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one album. The camera, gallery and file pickers come back through onActivityResult,
 * and file work runs on the io scheduler with observers added to the inherited disposables.
 */
public class DetailVaultFragment extends BaseFragment {
    /**
     * Value saved under "grid_vault" for grid layout; setGridLayout saves 1 for list, and
     * setupAdapter treats any value other than 0 as list.
     */
    public static final int DEFAULT_OPTION = 0;

    // Action chosen from the options menu, run by the action button
    private static final int ACTION_MOVE = 1;
    private static final int ACTION_DELETE = 2;
    private static final int ACTION_UNHIDE = 3;
    private static final int ACTION_SHARE = 4;

    /**
     * Assigned in observeViewModel; null before that, so every method that reads it must run
     * later.
     */
    public VaultViewModel viewModel;
    /**
     * Replaced as a whole by updateFileList with the list the ViewModel emits; starts out empty.
     */
    public List<FileItem> files = new ArrayList<>();
    /**
     * Built in setupAdapter; its selectMode flag and selected list are the selection state that
     * the menu, back handling and action button all read.
     */
    public FileAdapter fileAdapter;

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rcv_file)
    RecyclerView rcvFile;

    @BindView(R.id.imv_grid)
    ImageView imvGrid;
    @BindView(R.id.imv_list)
    ImageView imvList;

    @BindView(R.id.arc_document)
    ImageView imgDocument;
    @BindView(R.id.arc_videos)
    ImageView imgVideos;
    @BindView(R.id.arc_pictures)
    ImageView imgImages;
    @BindView(R.id.arc_audios)
    ImageView imgAudios;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Bar holding the confirm button; shown only while selection mode is on, when the fab is
     * hidden.
     */
    @BindView(R.id.action_button)
    ConstraintLayout buttonAction;
    @BindView(R.id.tv_sl)
    TextView tvSL;
    @BindView(R.id.tv_move)
    TextView tvMove;

    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Add-content panel toggled by the fab; onBackPressed checks whether it is shown before it
     * checks selection mode.
     */
    @BindView(R.id.ln_options)
    LinearLayout lnOptions;
    /**
     * Overlay animated together with the panel; tapping it closes the panel.
     */
    @BindView(R.id.view_options)
    View viewOptions;

    /**
     * Camera entry, shown only for the "Images" and "Videos" albums in onViewCreated.
     */
    @BindView(R.id.container_take_photo)
    RelativeLayout relaTakePhoto;
    @BindView(R.id.container_audios)
    RelativeLayout relaAudios;
    @BindView(R.id.container_document)
    RelativeLayout relaDocuments;
    @BindView(R.id.container_videos)
    RelativeLayout relaVideos;
    @BindView(R.id.container_pictures)
    RelativeLayout relaImages;
    @BindView(R.id.container_all_file)
    RelativeLayout relaAll_files;

    @BindView(R.id.center_item)
    ImageView centerItem;
    @BindView(R.id.arc_allfiles)
    ImageView imgAllFiles;
    /**
     * Created again for each unhide, capture or pick, each time with the listener for that flow;
     * shown only after the work has been subscribed.
     */
    public DialogProgress progressDialog;
    /**
     * Holds one of the ACTION_ codes; while it is still 0 (no menu action chosen yet) the action
     * button matches no case and does nothing.
     */
    public int pendingAction;
    /**
     * Read on request code 1 as the path of the captured photo, which is scanned and then moved
     * into the album.
     */
    public String currentFilePath;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_detail_vault;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detail_vault_more_option, menu);
        MenuItem menuItem = menu.findItem(R.id.action_delete);
        // The span covers the whole title, from 0 to its length, so the entire Delete entry is
        // drawn in red.
        SpannableString title = new SpannableString(getResources().getString(R.string.delete));
        title.setSpan(new ForegroundColorSpan(Color.RED), 0, title.length(), 0);
        menuItem.setTitle(title);
    }

    @Override
    public final void setupAdapter() {
        fileAdapter = new FileAdapter(requireContext(), true, new FileItemListener(this));


        // A saved 0, or no saved value, gives grid; any other value gives list, and setGridLayout
        // writes the choice back.
        setGridLayout(PrefsHelper.getInt("grid_vault", DEFAULT_OPTION) == DEFAULT_OPTION);

        rcvFile.setAdapter(fileAdapter);

        initViews();

        setupTransition();
    }

    @Override
    public final void initListeners() {

        registerBackHandler(this);
        registerBackHandler(new ObserverRegistration(7, this));
    }

    @Override
    public final void setupFolderInfo() {
        setToolbarTitle("");
        if (getCurrentAlbum() != null) {
            setToolbarTitle(getCurrentAlbum().path);

            viewModel.currentAlbum = getCurrentAlbum();
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // so the task runs on the UI thread.
            new Handler().postDelayed(new DelayedRefreshTask(1, DetailVaultFragment.this), 400);
        }
    }

    @Override
    public final void observeViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, not to the activity.
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // the fragment object stays alive.
        viewModel.files.observe(getViewLifecycleOwner(), new CallbackDispatcher(7, this));
        viewModel.albumLiveData.observe(getViewLifecycleOwner(), new MediaQueryLoader(7, this));
        viewModel.loading.observe(getViewLifecycleOwner(), new ValueObserver(5, this));
    }

    @Override
    public final boolean onBackPressed() {
        if (lnOptions.isShown()) {
            animateOptions(false);
            return false;
        }

        if (fileAdapter.selectMode) {
            // In select mode this assumes an album is selected. getCurrentAlbum() is dereferenced
            // without a null check.
            setToolbarTitle(getCurrentAlbum().path);

            fileAdapter.clearSelection();
            fileAdapter.setSelectMode(false);
            fab.setVisibility(View.VISIBLE);
            buttonAction.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            if (fileAdapter.selectMode) {
                setToolbarTitle(getCurrentAlbum().path);

                clearSelection();
                fileAdapter.clearSelection();
                fileAdapter.setSelectMode(false);

                fab.setVisibility(View.VISIBLE);
                buttonAction.setVisibility(View.GONE);
            } else {
                navigateBack();
            }
        } else if (id == R.id.action_unlock) {
            buttonAction.setVisibility(View.VISIBLE);
            fileAdapter.setSelectMode(true);
            fab.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(R.string.unhide));
            tvMove.setText(getResources().getString(R.string.unhide));
            pendingAction = ACTION_UNHIDE;
            // The count is turned into a string by appending "", so with nothing selected the text
            // gets "0".
            tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selected.size() + ""));

        } else if (id == R.id.action_move) {
            buttonAction.setVisibility(View.VISIBLE);
            fileAdapter.setSelectMode(true);
            fab.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(R.string.move));
            tvMove.setText(getResources().getString(R.string.move));
            tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selected.size() + ""));
            pendingAction = ACTION_MOVE;
        } else if (id == R.id.action_share) {
            buttonAction.setVisibility(View.VISIBLE);
            fab.setVisibility(View.GONE);
            fileAdapter.setSelectMode(true);
            setToolbarTitle(getResources().getString(R.string.share));
            tvMove.setText(getResources().getString(R.string.share));
            tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selected.size() + ""));
            pendingAction = ACTION_SHARE;
        } else if (id == R.id.action_delete) {
            buttonAction.setVisibility(View.VISIBLE);
            fileAdapter.setSelectMode(true);
            fab.setVisibility(View.GONE);
            setToolbarTitle(getResources().getString(R.string.delete));
            tvMove.setText(getResources().getString(R.string.delete));
            pendingAction = ACTION_DELETE;
            tvSL.setText(getResources().getString(R.string.item_slected, fileAdapter.selected.size() + ""));
        } else if (id == R.id.action_rename) {
            // Splits at the last dot: "photo.v1.jpg" gives name "photo.v1" and ext ".jpg". A name
            // with no dot (index -1) or with only a leading dot such as ".nomedia" (index 0) is
            // kept whole with an empty extension, since the split needs index 1 or more.
            if (fileAdapter.selected.size() == 1) {
                FileItem selectedItem = fileAdapter.selected.get(0);
                String fullFileName = selectedItem.fileName;
                String name = fullFileName;
                String ext = "";
                int lastDotIndex = fullFileName.lastIndexOf(".");
                if (lastDotIndex >= 1) {
                    name = fullFileName.substring(0, lastDotIndex);
                    ext = fullFileName.substring(lastDotIndex);
                }

                // The dialog edits only the name part. The pair hands the listener the extension
                // too, so it can be put back on.
                Pair<String, String> nameAndExt = new Pair<>(name, ext);

                CreateFolderDialog.FolderParams param = new CreateFolderDialog.FolderParams();
                param.title = getString(R.string.edit_name);
                param.text = nameAndExt.first;
                param.listener = new FolderRenameListener(this, nameAndExt);

                CreateFolderDialog dialog = new CreateFolderDialog(requireActivity(), param);
                dialog.show();

            } else {
                showToast(requireContext().getResources().getString(R.string.please_chosse_one));

            }
        } else if (id == R.id.action_open_with) {
            // Works only with exactly one selected item; an IOException from opening the file is
            // printed and the screen stays as it is.
            if (fileAdapter.selected.size() == 1) {
                FileItem selectedItem = fileAdapter.selected.get(0);
                File originFile = new File(selectedItem.filePath);
                try {
                    MediaFileHelper.openFile(requireContext(), originFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                showToast(requireContext().getResources().getString(R.string.please_chosse_one));

            }
        }
        return false;
    }


    /**
     * Public wrapper so code outside this class can clear the adapter's selection.
     */
    public final void clearSelection() {
        fileAdapter.clearSelection();
    }

    @OnClick({R.id.fab, R.id.center_item, R.id.imv_list, R.id.imv_grid, R.id.view_options, R.id.action_button,
            R.id.container_pictures, R.id.container_audios, R.id.container_document, R.id.container_videos, R.id.container_all_file})
    public void onClick(View v) {
        // A new bundle is made on every click; only the navigation cases fill and use it.
        Bundle bundle = new Bundle();


        switch (v.getId()) {

            case R.id.center_item:
                captureImage();
                break;

            case R.id.fab:
                // Toggles the panel: closes it if shown, opens it otherwise.
                animateOptions(!lnOptions.isShown());
                break;

            case R.id.imv_grid:
                setGridLayout(true);
                break;


            case R.id.imv_list:
                setGridLayout(false);

                break;

            case R.id.action_button:

                // One helper per button press, shared by the delete listener and the unhide task
                // below.
                MediaFileHelper helper = new MediaFileHelper(requireContext());

                switch (pendingAction) {
                    case ACTION_DELETE:
                        NewConfirmDeleteDialog.ConfirmParams params = new NewConfirmDeleteDialog.ConfirmParams();
                        params.content = getResources().getString(R.string.text_confirm_delete_new);
                        // The delete work runs only from the listener, after the user confirms in
                        // the dialog.
                        params.listener = new DeleteConfirmListener(this, helper);

                        NewConfirmDeleteDialog dialog = new NewConfirmDeleteDialog(requireActivity(), params);
                        dialog.show();
                        break;
                    case ACTION_UNHIDE:
                        // Builds one (hidden file, original location) pair for each selected item,
                        // taking the original path from readOldPath on the hidden file's name.
                        progressDialog = new DialogProgress(requireContext(), new DelegatingListener(4, this));
                        List<Pair<File, File>> files = new ArrayList<>();
                        for (int i = 0; i < fileAdapter.selected.size(); i++) {
                            File originFile = new File(fileAdapter.selected.get(i).filePath);  //file ẩn :add1722365867_72089400.jpg
                            File targetFile = new File(MediaFileHelper.readOldPath(originFile.getName()));  //file cu : sdcad/abc/1.jpg
                            Pair<File, File> pair = new Pair<>(originFile, targetFile);
                            files.add(pair);
                            /**
                             *  Khi unhide ảnh bìa folder -> xóa đường dẫn ảnh bìa
                             */
                            if (fileAdapter.selected.get(i).filePath.equals(MediaFileHelper.readCoverText(getCurrentAlbum().path))) {
                                MediaFileHelper.writeCoverText(getCurrentAlbum().path, "");
                            }
                        }

                        // Resets the helper's progress counter so the count for this batch starts
                        // at zero.
                        helper.progress = 0;
                        DetailUnhideObserver unhideObserver = new DetailUnhideObserver(DetailVaultFragment.this);
                        // FileOperationHandler runs on the io thread and DetailUnhideObserver gets
                        // its events on the main thread. The observer is added to disposables so
                        // it can be disposed along with the fragment's other subscriptions.
                        Observable.create(new FileOperationHandler(helper, files))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(unhideObserver);
                        disposables.add(unhideObserver);

                        // Shown on the main thread right after subscribing. Events observed on the
                        // main thread are posted to its looper, so none reach the observer before
                        // the dialog is up.
                        progressDialog.show();

                        break;
                    case ACTION_MOVE:
                        // Moving is left to the ViewModel; this fragment starts no file work for
                        // it.
                        viewModel.requestMove();
                        break;

                    case ACTION_SHARE:
                        // Sharing sends exactly one file; any other count, zero included, only
                        // shows a toast.
                        if (fileAdapter.selected.size() == 1) {
                            FileItem item = fileAdapter.selected.get(0);
                            File originFile = new File(item.filePath);
                            MediaFileHelper.shareFile(requireActivity(), originFile);
                        } else {
                            showToast(requireContext().getResources().getString(R.string.please_chosse_one));

                        }

                        break;
                }
                break;

            case R.id.view_options:
                animateOptions(false);
                break;

            case R.id.container_all_file:
                // Goes through BaseActivity so all-files access is requested before
                // NavigateToAllFolderCallable runs; any exception, including a failed cast, is
                // printed and no navigation happens.
                try {
                    ((BaseActivity) requireActivity()).requestAllFolders(new NavigateToAllFolderCallable(this, bundle));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.container_pictures:

                // "GALLERY" picks the gallery's media type: 0 here for pictures, 1 below for
                // videos, both going to the same destination.
                bundle.putInt("GALLERY", 0);
                navigate(R.id.action_detailVaultFragment_to_addGalleryFragment, bundle);
                break;

            case R.id.container_videos:

                bundle.putInt("GALLERY", 1);
                navigate(R.id.action_detailVaultFragment_to_addGalleryFragment, bundle);
                break;

            case R.id.container_audios:
                // Audio and documents share one destination; the "AUDIO" flag, true here and false
                // below, tells it which kind to list.
                bundle.putBoolean("AUDIO", true);
                navigate(R.id.action_detailVaultFragment_to_listFileFragment, bundle);
                break;

            case R.id.container_document:
                bundle.putBoolean("AUDIO", false);
                navigate(R.id.action_detailVaultFragment_to_listFileFragment, bundle);
                break;


        }
    }

    /**
     * Camera access is requested through BaseActivity, and CaptureImageCallable runs once access
     * is granted; any exception, including a failed cast, is printed.
     */
    private void captureImage() {
        try {
            ((BaseActivity) requireActivity()).requestCameraAccess(new CaptureImageCallable(DetailVaultFragment.this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        fab.performClick();
        if (resultCode == Activity.RESULT_OK) {
            // Without an album, as when Android ended the app while the camera was open, there is
            // nothing to move the result into.
            if (viewModel.currentAlbum == null) return;
            MediaFileHelper helper = new MediaFileHelper(requireContext());
            String targetPath = VaultConstants.hiddenDir + File.separator + viewModel.currentAlbum.path;
            File targetFolder = new File(targetPath);

            List<File> files = new ArrayList<>();
            switch (requestCode) {
                case 1:
                    progressDialog = new DialogProgress(requireContext(), new ProgressListener(3, this));

                    BitmapFactory.decodeFile(currentFilePath);
                    // Asks the media scanner to index the new photo before it is moved into the
                    // hidden folder.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(new File(currentFilePath));
                    mediaScanIntent.setData(contentUri);
                    requireActivity().sendBroadcast(mediaScanIntent);

                    File originFile = new File(currentFilePath);  //file mới sdcard/abc/1.jpg
                    files.add(originFile);
                    long photoSize = originFile.length();
                    DetailHideObserver photoObserver = new DetailHideObserver(this);
                    // The single captured file is moved on the io thread; DetailHideObserver gets
                    // the result on the main thread and is kept in disposables.
                    helper.createMoveTask(files, targetFolder)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(photoObserver);
                    disposables.add(photoObserver);
                    progressDialog.show();
                    break;
                case 2:
                    // The picked-file flow uses its own progress listener, not the one used for
                    // the camera flow.
                    progressDialog = new DialogProgress(requireContext(), new DispatchCallback(7, this));
                    try {
                        // Any exception here, such as a null data intent or a path that cannot be
                        // resolved, is printed, and nothing is moved or shown.
                        Uri uri = data.getData();
                        String mediaPath = MediaFileHelper.getPath(requireActivity(), uri);
                        File file = new File(mediaPath);
                        if (viewModel.currentAlbum == null) return;
                        files.add(file);
                        long pickedSize = file.length();
                        DetailHideObserver pickedObserver = new DetailHideObserver(this);
                        helper.createMoveTask(files, targetFolder)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(pickedObserver);
                        disposables.add(pickedObserver);
                        progressDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }

    }

    /**
     * Slides the panel and fades the overlay over the same 200 ms, rotates the fab, and swaps its
     * colors. The start and end callbacks receive show, so the panel and overlay are handled by
     * the same rule.
     */
    public final void animateOptions(boolean show) {
        YoYo.with(show ? Techniques.SlideInUp : Techniques.SlideOutDown)
                .duration(200)
                .onStart(new OptionsAnimatorCallback(this, show))
                .onEnd(new HideControlsCallback(this, show, 1))
                .playOn(lnOptions);

        YoYo.with(show ? Techniques.FadeIn : Techniques.FadeOut)
                .duration(200)
                .onStart(new ShowControlsCallback(this, show, 1))
                .onEnd(new HideToolbarCallback(this, show, 1))
                .playOn(viewOptions);

        // The rotation always starts at 0, so opening turns the fab to 180 degrees and closing
        // turns it to -180.
        ObjectAnimator animator = ObjectAnimator.ofFloat(fab, "rotation", 0, show ? 180 : -180);
        animator.setDuration(200);
        animator.start();
        // Shown state: white fab with a dark icon. Hidden state: orange fab with a white icon.
        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(show ? R.color.white : R.color.color_FE792D)));
        fab.setColorFilter(getResources().getColor(show ? R.color.color_333333 : R.color.white));
    }

    /**
     * Saves the choice, sets either a 3-column grid or a vertical list, and marks the active
     * toggle orange and the other grey.
     */
    public final void setGridLayout(Boolean isGrid) {
        if (isGrid) {
            //Grid
            PrefsHelper.saveInt("grid_vault", DEFAULT_OPTION);
            rcvFile.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvList.setColorFilter(getResources().getColor(R.color.color_828282));
        } else {
            //List
            PrefsHelper.saveInt("grid_vault", 1);
            rcvFile.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_828282));

        }
        // viewMode is read back from the preferences just written, so the adapter sees 0 for grid
        // and 1 for list, then redraws every item in the new layout.
        fileAdapter.viewMode = PrefsHelper.prefs.getInt("grid_vault", DEFAULT_OPTION);
        fileAdapter.notifyDataSetChanged();
    }

    private void setupTransition() {
        // The platform move transition is used as this fragment's enter transition.
        setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move));
    }

    @Override
    public final void onStart() {
        super.onStart();
        setToolbarVisible(true);
        setDrawerLocked(true);
        enableOptionsMenu();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InterstitialManager.getInstance().loadBanner(requireActivity(), view);
        Album album = getCurrentAlbum();

        if (album != null) {
            ImageView categoryIcon;
            switch (album.path) {
                case "Images":
                    relaImages.setVisibility(View.VISIBLE);
                    relaVideos.setVisibility(View.GONE);
                    relaAudios.setVisibility(View.GONE);
                    relaAll_files.setVisibility(View.GONE);
                    relaDocuments.setVisibility(View.GONE);

                    relaTakePhoto.setVisibility(View.VISIBLE);
                    categoryIcon = imgImages;

                    break;

                case "Files":
                    relaImages.setVisibility(View.GONE);
                    relaVideos.setVisibility(View.GONE);
                    relaAudios.setVisibility(View.GONE);
                    relaAll_files.setVisibility(View.VISIBLE);
                    relaDocuments.setVisibility(View.GONE);

                    relaTakePhoto.setVisibility(View.GONE);

                    categoryIcon = imgAllFiles;

                    break;

                case "Audios":
                    relaImages.setVisibility(View.GONE);
                    relaVideos.setVisibility(View.GONE);
                    relaAudios.setVisibility(View.VISIBLE);
                    relaAll_files.setVisibility(View.GONE);
                    relaDocuments.setVisibility(View.GONE);

                    relaTakePhoto.setVisibility(View.GONE);

                    categoryIcon = imgAudios;

                    break;

                case "Videos":

                    relaImages.setVisibility(View.GONE);
                    relaVideos.setVisibility(View.VISIBLE);
                    relaAudios.setVisibility(View.GONE);
                    relaAll_files.setVisibility(View.GONE);
                    relaDocuments.setVisibility(View.GONE);

                    relaTakePhoto.setVisibility(View.VISIBLE);

                    categoryIcon = imgVideos;
                    break;

                case "Document":
                    relaImages.setVisibility(View.GONE);
                    relaVideos.setVisibility(View.GONE);
                    relaAudios.setVisibility(View.GONE);
                    relaAll_files.setVisibility(View.GONE);
                    relaDocuments.setVisibility(View.VISIBLE);

                    relaTakePhoto.setVisibility(View.GONE);

                    categoryIcon = imgDocument;
                    break;

                default:
                    return;
            }

            // Marks the icon chosen in the switch as selected by giving it the selection
            // background.
            categoryIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_icon_select));

        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * With true it resets the ViewModel state and leaves selection mode; the title and the
     * adapter's selection are not touched here. With false it does nothing.
     */
    public static void resetSelectionMode(DetailVaultFragment fragment, boolean clearSelection) {
        if (clearSelection) {// bỏ bôi đen vật phẩm biểu tượng và đặt chế độ lựa chọn mặc định
            fragment.viewModel.resetState();
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.buttonAction.setVisibility(View.GONE);
            fragment.fileAdapter.setSelectMode(false);
        }
    }

    /**
     * Works one way only: false hides the panel and true does nothing.
     */
    public static void setLnOptionsShown(DetailVaultFragment fragment, boolean isOptionsShown) {
        if (!isOptionsShown) { // Tùy chọn đặt trạng thái đã tắt vào khung nhìn
            fragment.lnOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Works one way only: false hides the overlay and true leaves it as it is.
     */
    public static void setViewOptionsShown(DetailVaultFragment fragment, boolean isViewOptionsShown) {
        if (!isViewOptionsShown) {// đặt trạng thái có phần ẩn cho khung nhìn
            fragment.viewOptions.setVisibility(View.GONE);
        }
    }

    /**
     * The opposite of setViewOptionsShown: only true changes anything, and it makes the overlay
     * visible.
     */
    public static void showViewOptions(DetailVaultFragment fragment, boolean shouldShow) {
        if (shouldShow) {// hiển thị cho chế độ xem tùy chọn
            fragment.viewOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skipped when the bound view is null; the Boolean is unboxed, so it must not be null.
     */
    public static void setLoadingVisible(DetailVaultFragment fragment, Boolean isLoading) {
        if (fragment.loading != null) {//cập nhật khả năng hiển thị màn hình tải
            fragment.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the new list, writes the per-type count and refills the adapter. Any file that is
     * neither an image nor a video counts as audio, so 3 images, 1 video and 2 documents give the
     * counts "3", "1" and "2".
     */
    public static void updateFileList(DetailVaultFragment fragment, List<FileItem> files) {
        fragment.files = files;

        int photoCount = 0;
        int videoCount = 0;
        int audioCount = 0;

        for (int i = 0; i < files.size(); i++) { // đếm xem có bao nhiêu mục ảnh/ âm thanh/ video
            if (files.get(i).isImage()) photoCount++;
            else if (files.get(i).isVideo()) videoCount++;
            else audioCount++;
        }

        fragment.tvCount.setText(
                fragment.getResources().getString(
                        R.string.count_file,
                        "" + photoCount, /** Số lượng ảnh **/
                        "" + videoCount, /** Số lượng video **/
                        "" + audioCount /** Số audio **/
                )
        );
        FileAdapter adapter = fragment.fileAdapter;
        // The adapter keeps its own list: it is created once if needed, then cleared and refilled.
        // This way clearing it later never empties the list object the ViewModel handed over.
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.clear();
        adapter.items.addAll(files);
        adapter.notifyDataSetChanged();
    }

}
