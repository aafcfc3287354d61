/*
 * Activity-result callback that ignores the returned ActivityResult itself and reads the
 * storage-manager state from Environment.isExternalStorageManager at the moment the result
 * arrives.
 */
package result;

import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callback.PermissionResultCallback;

/** Kind 1: back from the all-files access settings screen, reports whether access was given. */
public final class ResultForwarder implements ActivityResultCallback<ActivityResult> {

    public final int kind;
    public final PermissionResultCallback callback;

    public ResultForwarder(int kind, PermissionResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other kind value leaves the callback uncalled.
        if (kind == 1) {
            callback.onResult(Environment.isExternalStorageManager());
        }
    }
}
