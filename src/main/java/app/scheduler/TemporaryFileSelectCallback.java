/*
 * Adapts two unrelated callbacks, a settings switch and a progress-dialog result, onto one stored
 * target. Each method casts target to the type it expects, so an instance works only as the
 * interface whose target it was built with.
 */
package app.scheduler;

import app.util.PrefsHelper;

import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.setting.AdvancedSettingFragment;
import com.midaza.privatephotovault.ui.vault.MoveFileListener;
import com.midaza.privatephotovault.widget.MenuItemInformation;

/**
 * Shared callback; target decides the method: the intruder selfie switch of
 * AdvancedSettingFragment, or the progress dialog of a move started by MoveFileListener.
 */
public final class TemporaryFileSelectCallback implements MenuItemInformation.ActionListener, DialogProgress.OnResultListener {
    /**
     * Cast on every call, so a target of the wrong type throws ClassCastException only when the
     * callback fires.
     */
    public final Object target;

    public TemporaryFileSelectCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemChecked(boolean checked) {
        // Turning on asks for the camera first; the feature is enabled once it is granted.
        if (!checked) {
            // Unchecking writes false at once, with no permission step.
            PrefsHelper.saveBoolean("intruder selfie", false);
        } else if (!PrefsHelper.getBoolean("intruder selfie", false)) {
            AdvancedSettingFragment.disableIntruderSelfie((AdvancedSettingFragment) target);
        }
    }

    @Override
    public final void onResult(boolean value) {
        // Passes the dialog's result unchanged, together with the listener.
        MoveFileListener.onMoveFinished((MoveFileListener) target, value);
    }
}
