/*
 * A single-method contract that takes the exception event's parameters as a Bundle.
 */
package analytics;

import android.os.Bundle;

/**
 * Logs an app exception event and waits until Analytics has handled it.
 */
public interface ExceptionEventLogger {
    void logAndAwaitException(Bundle analyticsParams);
}
