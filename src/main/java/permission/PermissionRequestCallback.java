/*
 * Wraps a PermissionResultCallback and passes the grant result on to it unchanged.
 */
package permission;

import callback.PermissionResultCallback;

/** The pending runtime permission request: passes its outcome on. */
public final class PermissionRequestCallback {

    /**
     * The receiver of the outcome, fixed at construction.
     */
    public final PermissionResultCallback callback;

    public PermissionRequestCallback(PermissionResultCallback callback) {
        this.callback = callback;
    }

    public void onResult(Boolean granted) {
        callback.onResult(granted);
    }
}
