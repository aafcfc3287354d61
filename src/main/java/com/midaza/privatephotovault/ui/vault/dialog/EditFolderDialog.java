/*
 * Offers folder actions as radio buttons and carries out the checked one when OK is pressed.
 * onCreate binds the views and installs a checked-change listener that keeps selectedAction in
 * step with the group. onOK then switches on that value to rename, delete, move, unhide or pick a
 * cover for the album. Every handler casts listener to FolderEditCallback, reaches the
 * VaultFragment through its itemClickListener, and closes the dialog through that fragment's
 * editFolderDialog field, so that field must refer to this instance. showMoveOptions and setTitle
 * write to bound views, so they need onCreate to have run, which happens on the first show() or
 * create().
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.FolderDismissListener;
import com.midaza.privatephotovault.ui.vault.FolderEditCallback;
import com.midaza.privatephotovault.ui.vault.RenameFolderListener;
import com.midaza.privatephotovault.ui.vault.VaultFragment;

import app.model.Album;
import app.scheduler.FileOperationHandler;
import app.util.MediaFileHelper;
import app.util.VaultConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import vault.listeners.MoveFileConfirmListener;
import vault.listeners.VaultUnhideObserver;

public class EditFolderDialog extends Dialog {

    @BindView(R.id.rd_gr)
    RadioGroup rdGR;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rd_unhie)
    RadioButton rdUnhide;
    @BindView(R.id.rd_move)
    RadioButton rdMove;
    // 0 = rename, 1 = delete, 2 = unhide, 3 = move, 4 = cover
    public int selectedAction;

    /**
     * Only the rename code has a named constant; the other actions are compared as the literals 1
     * to 4 in onOK.
     */
    public static final int MODE_RENAME = 0;

    /**
     * Must be set before either button is clicked: both handlers cast it to FolderEditCallback, so
     * another type throws ClassCastException and null throws NullPointerException on the field
     * access.
     */
    public EditFolderListener listener;

    /**
     * Declares no methods; the handlers get the album and fragment by casting listener to
     * FolderEditCallback.
     */
    public interface EditFolderListener {
    }

    /**
     * Only applies the dialog theme; the views stay unbound until onCreate.
     */
    public EditFolderDialog(FragmentActivity activity) {
        super(activity, R.style.Theme_Dialog);
    }

    /**
     * Makes the unhide, move and cover buttons visible; rdUnhide and rdMove are null before
     * onCreate binds them.
     */
    public final void showMoveOptions() {
        rdUnhide.setVisibility(View.VISIBLE);
        rdMove.setVisibility(View.VISIBLE);
        findViewById(R.id.rd_cover).setVisibility(View.VISIBLE);
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * into tvTitle rather than the window title.
     */
    public final void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * requestWindowFeature has to come before setContentView, and ButterKnife.bind after it,
     * because the ids it looks up only exist once the layout is inflated.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_edit_folder);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Any id other than rename, unhide, move or cover maps to 1 (delete), so a new button added
        // to this group would act as delete.
        rdGR.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd_rename) {
                selectedAction = MODE_RENAME;
            } else if (checkedId == R.id.rd_unhie) {
                selectedAction = 2;
            } else if (checkedId == R.id.rd_move) {
                selectedAction = 3;
            } else if (checkedId == R.id.rd_cover) {
                selectedAction = 4;
            } else {
                selectedAction = 1;
            }
        });
        // Runs after the listener is registered so the listener fires and sets selectedAction to
        // rename each time the dialog is created.
        rdGR.check(R.id.rd_rename);
    }

    /**
     * Closes the dialog through the fragment's reference rather than this, so it relies on that
     * reference pointing here.
     */
    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        ((FolderEditCallback) listener).itemClickListener.fragment.editFolderDialog.dismiss();
    }

    /**
     * Dispatches on the value last written by the radio group listener; a value outside 0 to 4
     * matches no case and nothing happens.
     */
    @OnClick(R.id.tv_ok)
    public void onOK() {

        switch (selectedAction) {
            case MODE_RENAME:

                // The old name is read before the dismiss so it is captured for both the prefilled
                // text and the RenameFolderListener.
                FolderEditCallback renameCallback = (FolderEditCallback) listener;
                String oldName = renameCallback.album.path;
                renameCallback.itemClickListener.fragment.editFolderDialog.dismiss();

                CreateFolderDialog.FolderParams params = new CreateFolderDialog.FolderParams();
                VaultFragment fragment = renameCallback.itemClickListener.fragment;
                params.title = fragment.getString(R.string.rename);
                params.text = oldName;
                params.listener = new RenameFolderListener(fragment, oldName);

                // The new dialog is stored on the fragment so later code can reach it through
                // createFolderDialog.
                fragment.createFolderDialog = new CreateFolderDialog(fragment.requireActivity(), params);
                fragment.createFolderDialog.show();

                break;
            // Removes the album folder under hiddenDir and its cover text file; for an album path
            // "Trips" that is hiddenDir/Trips and coverDir/Trips.txt.
            case 1:
                FolderEditCallback deleteCallback = (FolderEditCallback) listener;
                File file = new File(VaultConstants.hiddenDir, deleteCallback.album.path);
                // When the album folder is absent nothing is deleted and the dialog is not
                // dismissed.
                if (file.exists()) {
                    if (file.isDirectory()) {
                        MediaFileHelper.deleteRecursively(file);
                    } else {
                        file.delete();
                    }
                    File cover = new File(VaultConstants.coverDir, deleteCallback.album.path + ".txt");
                    if (cover.exists()) {
                        cover.delete();
                    }
                    // The dismiss listener is attached just before dismiss so
                    // FolderDismissListener runs for this dismissal.
                    deleteCallback.itemClickListener.fragment.editFolderDialog.setOnDismissListener(new FolderDismissListener(deleteCallback));
                    deleteCallback.itemClickListener.fragment.editFolderDialog.dismiss();
                }
                break;

            case 3:
                FolderEditCallback moveCallback = (FolderEditCallback) listener;
                // For folders "A", "B", "C" while moving "B", the list becomes ["A", "C"].
                ArrayList<String> folderNames = new ArrayList<>();
                // Offers every folder in the fragment except the album being moved.
                for (Album album : (ArrayList<Album>) moveCallback.itemClickListener.fragment.folders) {
                    if (!album.path.equals(moveCallback.album.path)) folderNames.add(album.path);
                }
                VaultFragment moveFragment = moveCallback.itemClickListener.fragment;

                MoveFileDialog moveFileDialog = new MoveFileDialog(moveFragment.requireContext());
                // show() comes before setFiles because setFiles uses the RecyclerView that
                // MoveFileDialog binds in its onCreate.
                moveFileDialog.show();
                moveFileDialog.listener = new MoveFileConfirmListener(moveFragment, moveFileDialog, moveCallback.album);
                // The listener is set before the list is filled, and both happen before the user
                // can press a button.
                moveFileDialog.setFiles(folderNames);

                moveFragment.editFolderDialog.dismiss();
                break;
            // Builds a list of (hidden file, destination) pairs and runs the moves off the main
            // thread while a progress dialog is shown.
            case 2:
                FolderEditCallback unhideCallback = (FolderEditCallback) listener;
                MediaFileHelper fileHelper = new MediaFileHelper(unhideCallback.itemClickListener.fragment.requireContext());
                ArrayList<Pair<File, File>> moves = new ArrayList<>();
                Album unhideAlbum = unhideCallback.album;
                // If the hidden folder does not exist the moves list stays empty, but the task and
                // progress dialog are still started.
                File folder = new File(VaultConstants.hiddenDir, unhideAlbum.path);
                if (folder.exists()) {
                    for (int i = 0; i < Arrays.asList(folder.listFiles()).size(); i++) {
                        // The destination of each file comes from MediaFileHelper.readOldPath
                        // applied to its file name in the hidden folder.
                        File target = new File(MediaFileHelper.readOldPath(Arrays.asList(folder.listFiles()).get(i).getName()));
                        moves.add(new Pair<>(Arrays.asList(folder.listFiles()).get(i), target));
                        // If this file is the album's current cover, the stored cover text is
                        // overwritten with an empty string.
                        if (Arrays.asList(folder.listFiles()).get(i).getAbsolutePath().equals(MediaFileHelper.readCoverText(unhideAlbum.path))) {
                            MediaFileHelper.writeCoverText(unhideAlbum.path, "");
                        }
                    }
                }
                VaultFragment unhideFragment = unhideCallback.itemClickListener.fragment;
                CompositeDisposable disposables = unhideFragment.disposables;
                // The progress counter is reset so the new task starts counting from zero.
                fileHelper.progress = 0;
                FileOperationHandler task = new FileOperationHandler(fileHelper, moves);
                // The task runs on the IO scheduler and results are delivered to the observer on
                // the Android main thread.
                Observable unhideTask = Observable.create(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                VaultUnhideObserver observer = new VaultUnhideObserver(unhideFragment);
                unhideTask.subscribe(observer);
                // Adding the observer to the fragment's CompositeDisposable lets the fragment
                // dispose the subscription with its other work.
                disposables.add(observer);
                unhideFragment.editFolderDialog.dismiss();
                unhideFragment.progressDialog.show();
                break;
            case 4:
                // The cover screen works on the folder MainActivity has open.
                FolderEditCallback coverCallback = (FolderEditCallback) listener;
                // The edit dialog is closed before MainActivity's currentFolder is set and the
                // set-cover navigation runs.
                VaultFragment coverFragment = coverCallback.itemClickListener.fragment;
                coverFragment.editFolderDialog.dismiss();
                ((MainActivity) coverFragment.requireActivity()).currentFolder = coverCallback.album;
                coverFragment.navigate(R.id.action_nav_vault_to_nav_set_cover);
                break;
        }
    }
}
