/*
 * Registered as the activity's one result callback: each result goes to whatever resultCallback
 * holds at that moment, so callers set it before launching.
 */
package permission;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

/** The activity's launcher, and the callback that gets the result of the latest launch. */
public final class ActivityResultHolder implements ActivityResultCallback<ActivityResult> {

    public ActivityResultCallback<ActivityResult> resultCallback;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public void onActivityResult(ActivityResult result) {
        // With no callback set, the result is dropped.
        if (resultCallback != null) {
            resultCallback.onActivityResult(result);
        }
    }
}
