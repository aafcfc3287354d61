/*
 * One object that fills several callback roles. The caller picks a kind and a target, and each
 * method casts target to the one type it works on. Only onResult reads kind, and the other methods
 * ignore it. Calling a method whose type does not match the target throws ClassCastException.
 */
package observer;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.model.FileItem;
import app.ui.listener.LanguageDialog;

import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.privatecamera.PrivateCameraActivity;
import com.midaza.privatephotovault.ui.setting.SettingFragment;
import com.midaza.privatephotovault.ui.vault.DeleteConfirmListener;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.SetCoverFragment;

import io.reactivex.functions.Action;

import java.util.List;

import navigation.BackPressHandler;
import recyclebin.RecycleBinViewModel;

/**
 * Shared callback; kind selects the body and target must be the type that kind casts to.
 * 4: progress dialog of the private camera; 5: end of the trash load; 6: language chosen in the
 * settings; 7: Back in a vault folder; 8: progress dialog of a delete; 9: files for the cover
 * picker.
 */
public final class ObserverRegistration implements DialogProgress.OnResultListener, Action, LanguageDialog.Listener,
        BackPressHandler, Observer {
    public final int kind;
    public final Object target;

    public ObserverRegistration(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean value) {
        switch (kind) {
            case 4:
                ((PrivateCameraActivity) target).finish();
                break;
            default:
                // Every other kind, such as 8, passes the result on to
                // DeleteConfirmListener.updateAfterDelete.
                DeleteConfirmListener.updateAfterDelete((DeleteConfirmListener) target, value);
                break;
        }
    }

    /**
     * Runs as an RxJava Action at the end of the trash load and sets the loading flag to false;
     * setValue must be called on the main thread.
     */
    @Override
    public final void run() {
        ((RecycleBinViewModel) target).progressLiveData.setValue(Boolean.FALSE);
    }

    @Override
    public final void onConfirm() {
        // Relaunch the host activity with its own intent, so the new language applies
        FragmentActivity activity = ((SettingFragment) target).requireActivity();
        Intent intent = activity.getIntent();
        // The activity finishes before startActivity, so the old instance goes away and a fresh
        // one starts from the same intent.
        activity.finish();
        activity.startActivity(intent);
    }

    @Override
    public final boolean onBackPressed() {
        return ((DetailVaultFragment) target).onBackPressed();
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is unchecked, so a list of another element type would fail only when an element
        // is read.
        SetCoverFragment.setFiles((SetCoverFragment) target, (List<FileItem>) value);
    }
}
