/*
 * Handles fingerprint results for CalculatorActivity. It acts only through the activity it was
 * built with, and reads a single boolean preference through PrefsHelper.
 */
package app.calc;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import app.util.PrefsHelper;

/**
 * Fingerprint result on the calculator lock: success unlocks as the PIN does; an error goes to the
 * home screen when "go home when unlock finger error" is set.
 */
public final class FingerprintCallback extends FingerprintManagerCompat.AuthenticationCallback {
    public final CalculatorActivity activity;

    public FingerprintCallback(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // launchMain decides whether MainActivity starts; the lock activity finishes in both
        // cases.
        if (activity.launchMain) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // A cancelled scan (the lock screen closing) is not a failed unlock.
        if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED
                && PrefsHelper.getBoolean("go home when unlock finger error", true)) {
            // Other errors leave the lock activity open and bring the home screen to the front.
            // The preference counts as true when it was never set.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            // NEW_TASK lets the home intent start from this activity in its own task.
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(home);
        }
    }
}
