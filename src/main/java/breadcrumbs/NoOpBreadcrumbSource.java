/*
 * Breadcrumb source that accepts a handler but never registers or stores it, only logging a debug
 * message when the FirebaseCrashlytics tag allows debug output.
 */
package breadcrumbs;

import android.util.Log;

public final class NoOpBreadcrumbSource implements BreadcrumbSource {
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
