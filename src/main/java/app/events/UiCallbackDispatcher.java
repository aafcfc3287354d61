/*
 * Sends callbacks from database, Rx, animation, dialog and lifecycle APIs to a target cast per
 * method; only onResult reads kind. apply records every cursor row as a dropped event through the
 * event store. subscribe writes each album's list position to its own text file. The remaining
 * callbacks update a fragment or switch activities.
 */
package app.events;

import android.animation.Animator;
import android.content.Intent;
import android.database.Cursor;

import androidx.lifecycle.Observer;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.browser.BrowserDetailsFragment;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;
import com.midaza.privatephotovault.ui.note.NoteFragment;
import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;
import com.midaza.privatephotovault.ui.resetpass.ResetPasswordActivity;
import com.midaza.privatephotovault.ui.setting.adapter.SelfieAdapter;
import com.midaza.privatephotovault.ui.vault.VaultFragment;
import app.data.SearchEngine;
import app.model.Album;
import app.util.VaultConstants;
import text.StringUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

public final class UiCallbackDispatcher implements EventStore.Transaction, Observer, YoYo.AnimatorCallback, DialogProgress.OnResultListener, Action, SelfieAdapter.Listener, ObservableOnSubscribe {
    public final int kind;
    public final Object target;

    public UiCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // For each row, passes column 0 as the int argument and column 1 as the string, always
            // with the MAX_RETRIES_REACHED reason.
            eventStore.recordDroppedEvent(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Saves each album's position in a "<name>.txt" file in the sort folder
        List list = (List) this.target;
        for (int i = 0; i < list.size(); i++) {
            Album album = (Album) list.get(i);
            // Example: the third album in the list gets "2" written. FileOutputStream overwrites
            // an existing file, so each save replaces earlier positions.
            String position = String.valueOf(i);
            String fileName = StringUtils.appendSuffix(album.path, ".txt");
            try {
                File file = new File(VaultConstants.sortDir, fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                    outputStreamWriter.write(position);
                    outputStreamWriter.close();
                }
            } catch (IOException e) {
                // A failure for one album is printed, and the loop continues with the next album.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResult(boolean confirmed) {
        switch (this.kind) {
            case 3:
                RecycleBinFragment recycleBinFragment = (RecycleBinFragment) target;
                // Only a confirmed result deletes the selected items and leaves selection mode; a
                // cancel changes nothing.
                if (confirmed) {
                    recycleBinFragment.viewModel.deleteSelected();
                    recycleBinFragment.setSelectionMode(false);
                    return;
                }
                return;
            // Any kind other than 3 refreshes the vault view model on confirmation.
            default:
                VaultFragment fragment = (VaultFragment) target;
                if (confirmed) {
                    fragment.viewModel.refresh();
                    return;
                }
                return;
        }
    }

    @Override
    public void run() {
        // Shows a success toast, opens the calculator screen, then finishes so the reset screen
        // leaves the back stack.
        ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
        resetPasswordActivity.showToast(resetPasswordActivity.getString(R.string.setting_update_success));
        resetPasswordActivity.startActivity(new Intent(resetPasswordActivity, CalculatorActivity.class));
        resetPasswordActivity.finish();
    }

    @Override
    public void call(Animator animator) {
        // Runs when the animation callback fires and hides the note fragment's delete button.
        NoteFragment.hideDeleteButton((NoteFragment) this.target);
    }

    @Override
    public void onChanged(Object obj) {
        BrowserDetailsFragment.updateAddress((BrowserDetailsFragment) this.target, (SearchEngine) obj);
    }
}
