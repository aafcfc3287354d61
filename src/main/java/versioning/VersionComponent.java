/*
 * Wrapper type for the Extractor callback, which maps a Context to a version string.
 */
package versioning;

import android.content.Context;

/**
 * A library version read from the app's context.
 */
public final class VersionComponent {
    /**
     * Reads the version from the context.
     */
    public interface Extractor {
        String extract(Context context);
    }
}
