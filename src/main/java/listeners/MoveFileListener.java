/*
 * Handles the move dialog's buttons for the slideshow. Confirm checks the pick and clears the
 * folder cover when the slide is that cover. It then starts a background move of that one file,
 * shows its progress dialog and drops the slide from the list at once. Cancel only closes the
 * dialog. The fragment's slides, currentPosition, progressDialog and disposables are shared with
 * the slideshow screen and are changed here.
 */
package listeners;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;
import com.midaza.privatephotovault.ui.vault.dialog.MoveFileDialog;

import java.io.File;
import java.util.ArrayList;

import app.util.MediaFileHelper;
import app.util.VaultConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Moves the slide shown in the slideshow into the folder picked in the move dialog.
 */
public final class MoveFileListener implements MoveFileDialog.MoveFileListener {
    public final SlideShowFragment fragment;
    public final MoveFileDialog dialog;

    public MoveFileListener(SlideShowFragment fragment, MoveFileDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        String folder = dialog.getSelectedPath();
        String album = fragment.getCurrentAlbum().path;
        // Nothing picked, or the slide's own folder: the dialog stays open and nothing moves.
        if (folder.isEmpty() || folder.equals(album) || fragment.slides.isEmpty()) {
            return;
        }
        // slides holds pairs whose first element is a file path; this takes the slide on screen.
        String path = fragment.slides.get(fragment.currentPosition).first;
        // A moved file that was the folder cover clears the cover
        if (path.equals(MediaFileHelper.readCoverText(album))) {
            MediaFileHelper.writeCoverText(album, "");
        }
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(path));
        // Each move gets a new progress dialog, and its result callback does nothing.
        fragment.progressDialog = new DialogProgress(fragment.requireContext(), done -> { });
        DisposableObserver<Pair<Integer, Integer>> observer = new DisposableObserver<Pair<Integer, Integer>>() {
            @Override
            public void onNext(Pair<Integer, Integer> value) {
                fragment.progressDialog.updateProgress(value.first, value.second);
            }

            @Override
            public void onComplete() {
                String move = fragment.getString(R.string.move);
                fragment.progressDialog.showSuccess(move, move);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes with no message, and the slide already taken out of
                // the list stays out.
                fragment.progressDialog.dismiss();
            }
        };
        // The move runs on an io thread, and results come back on the main thread, where the
        // dialog can be updated.
        new MediaFileHelper(fragment.requireContext()).createMoveTask(files, new File(VaultConstants.hiddenDir, folder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        fragment.disposables.add(observer);
        dialog.dismiss();
        // Main-thread results arrive as posted messages after this method returns, so the dialog
        // is shown before any progress reaches it.
        fragment.progressDialog.show();
        // The slide leaves the list at once; the position stays on an existing slide.
        fragment.slides.remove(fragment.currentPosition);
        // E.g. 3 slides at position 2: removing one leaves 2, and min(2, max(0, 1)) gives 1;
        // removing the only slide gives 0.
        fragment.currentPosition = Math.min(fragment.currentPosition, Math.max(0, fragment.slides.size() - 1));
        fragment.imageAdapter.notifyDataSetChanged();
        fragment.updateTitle(fragment.currentPosition + 1);
    }
}
