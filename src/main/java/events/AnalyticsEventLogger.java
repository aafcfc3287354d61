/*
 * Sink for analytics events whose details travel in a Bundle.
 */
package events;

import android.os.Bundle;

/**
 * Logs an event to Analytics.
 */
public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
