/*
 * Callable that runs after the camera permission is granted; call hands the fragment to
 * AdvancedSettingFragment.enableIntruderSelfie.
 */
package intruder;

import com.midaza.privatephotovault.ui.setting.AdvancedSettingFragment;

import java.util.concurrent.Callable;

/**
 * Runs once the camera permission is granted: turns the intruder selfie feature on.
 */
public final class IntruderSelfieAction implements Callable<Void> {
    public final AdvancedSettingFragment fragment;

    public IntruderSelfieAction(AdvancedSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Void call() {
        AdvancedSettingFragment.enableIntruderSelfie(fragment);
        // A Callable<Void> still needs a return value, so null is the only one it can give.
        return null;
    }
}
