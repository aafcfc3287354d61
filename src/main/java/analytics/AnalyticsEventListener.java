/*
 * Callback contract: implementers receive each logged event's parameters as a Bundle, plus its
 * origin.
 */
package analytics;

import android.os.Bundle;

/**
 * Told of each event that Analytics logs, with the event's origin.
 */
public interface AnalyticsEventListener {
    void onAnalyticsEvent(Bundle analyticsParams, String origin);
}
