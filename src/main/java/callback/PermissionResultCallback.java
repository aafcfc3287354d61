/*
 * Runs the stored Callable only on a true result. Any exception it throws is printed and
 * swallowed, so the caller never sees it.
 */
package callback;

import java.util.concurrent.Callable;

/** Runs the queued action once the permission is granted. */
public final class PermissionResultCallback {

    public final Callable<Void> action;

    public PermissionResultCallback(Callable<Void> action) {
        this.action = action;
    }

    public void onResult(Boolean granted) {
        // granted is unboxed here, so a null result throws NullPointerException.
        if (granted) {
            try {
                action.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
