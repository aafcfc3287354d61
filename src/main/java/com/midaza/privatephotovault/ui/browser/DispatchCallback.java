package com.midaza.privatephotovault.ui.browser;

import android.animation.Animator;

import androidx.lifecycle.Observer;

import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.note.NoteItemHandler;
import com.midaza.privatephotovault.ui.vault.AllFileFragment;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;
import com.midaza.privatephotovault.ui.vault.dialog.MoveFileDialog;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import listeners.MoveFileListener;
import app.model.Album;

/**
 * One callback shared by several screens. type selects the branch of onChanged(), and target must
 * be the fragment that branch casts to, or the cast throws. run() always expects a
 * BrowserDetailsFragment and call() a NoteItemHandler.
 */
public final class DispatchCallback implements Action, YoYo.AnimatorCallback, Observer {
    public final int type;
    public final Object target;

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 2:
                AllFileFragment fragment = (AllFileFragment) target;
                // For type 2 the value must be a String path. Exceptions from loading it are
                // ignored.
                String path = (String) o;
                try {
                    fragment.viewModel.loadPath(path);
                } catch (Exception ignored) {
                }
                break;
            // Every type other than 2 expects a list of albums and opens a move dialog with
            // their paths.
            default: {
                SlideShowFragment slideShow = (SlideShowFragment) target;
                List<Album> albums = (List<Album>) o;
                ArrayList<String> paths = new ArrayList<>();
                for (Album album : albums)
                    paths.add(album.path);
                final MoveFileDialog dialog = new MoveFileDialog(slideShow.requireContext());
                dialog.show();
                dialog.listener = new MoveFileListener(slideShow, dialog);
                dialog.setFiles(paths);
            }
        }
    }

    @Override
    public void run() {
        // Marks the current page bookmarked: star icon, flag, then a confirmation message.
        BrowserDetailsFragment fragment = (BrowserDetailsFragment) target;
        fragment.imBookmark.setImageResource(R.drawable.ic_dark_star_select);
        fragment.bookmarked = true;
        fragment.showToast(fragment.getString(R.string.added_bookmark));
    }

    public DispatchCallback(
            int type,
            Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void call(Animator animator) {
        NoteItemHandler.showDeleteButton((NoteItemHandler) target);
    }
}
