/*
 * Completion action whose effect depends on kind, with target holding the screen to act on. target
 * is typed as Object, so one class can carry either a SetRecoveryQuestionActivity or a
 * RecoveryQuestionFragment.
 */
package app.scheduler;

import android.content.Intent;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.resetpass.SetRecoveryQuestionActivity;
import com.midaza.privatephotovault.ui.setting.RecoveryQuestionFragment;

import io.reactivex.functions.Action;

/**
 * Runs once the recovery question is saved. kind 2: first set-up, the vault opens in place of the
 * question screen; kind 4: edited in the settings, confirm and go back.
 */
public final class SaveQuestionCallback implements Action {
    public final int kind;
    public final Object target;

    public SaveQuestionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 2 is tested. kind and target must be paired correctly when the object is
        // built, or the cast below throws ClassCastException.
        switch (kind) {
            case 2:
                SetRecoveryQuestionActivity activity = (SetRecoveryQuestionActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            // Every kind other than 2, not just 4, takes this branch: a success toast, then back
            // navigation.
            default:
                RecoveryQuestionFragment fragment = (RecoveryQuestionFragment) target;
                fragment.showToast(fragment.getString(R.string.setting_update_success));
                fragment.navigateBack();
                break;
        }
    }
}
