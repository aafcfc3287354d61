/*
 * Static helper for cleanup code. Closing a null resource does nothing, and an IOException from
 * close is swallowed, so it cannot replace an exception already in flight.
 */
package app.crash;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    /**
     * Closes the given object, if any, and ignores an IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
