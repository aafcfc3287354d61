/*
 * Logs an app-exception event through the analytics logger and blocks the caller until a listener
 * callback reports that event or a time limit runs out. logAndAwaitException creates a fresh
 * one-count latch, logs the event, then waits on that latch. onAnalyticsEvent, called on the
 * listener side, counts the latch down when the origin is "_ae". The latch field is the only state
 * the two methods share, and it is non-null only while a wait is in progress.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import events.AnalyticsEventLogger;
import logging.LogWriter;

/**
 * Logs an exception event to Analytics and waits for a callback where the Analytics library
 * notifies all the event listeners of the event.
 */
public final class AnalyticsExceptionWaiter implements ExceptionEventLogger, AnalyticsEventListener {
    public final AnalyticsEventLogger analytics;
    /**
     * Serializes callers of logAndAwaitException, so only one latch is pending at a time;
     * onAnalyticsEvent does not take this lock.
     */
    public final Object lock = new Object();
    /**
     * Unit for the fixed wait of 500 in logAndAwaitException; for example, MILLISECONDS gives a
     * wait of half a second.
     */
    public final TimeUnit timeout;
    public CountDownLatch exceptionLatch;

    public AnalyticsExceptionWaiter(AnalyticsEventLogger analytics, TimeUnit timeout) {
        this.analytics = analytics;
        this.timeout = timeout;
    }

    @Override
    public final void logAndAwaitException(Bundle analyticsParams) {
        synchronized (lock) {
            LogWriter logger = LogWriter.DEFAULT;
            logger.debug("Logging event _ae to Firebase Analytics with params " + analyticsParams);
            // Created before logEvent so that a callback arriving while logEvent is still running
            // finds a latch to count down.
            exceptionLatch = new CountDownLatch(1);
            analytics.logEvent(analyticsParams);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                // Returns false if the count is not reached within 500 units of timeout, and the
                // method carries on in either case.
                boolean gotCallback = exceptionLatch.await(500, timeout);
                if (gotCallback) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warning(
                            "Timeout exceeded while awaiting app exception callback from Analytics"
                                    + " listener.",
                            null);
                }
            } catch (InterruptedException e) {
                Log.e(
                        "FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.",
                        null);
            }
            // Cleared so that callbacks arriving outside a wait are ignored by onAnalyticsEvent.
            exceptionLatch = null;
        }
    }

    @Override
    public final void onAnalyticsEvent(Bundle analyticsParams, String origin) {
        // Read once into a local so that a concurrent reset to null between the check and
        // countDown cannot cause a NullPointerException.
        CountDownLatch latch = exceptionLatch;
        if (latch == null) {
            return;
        }
        if ("_ae".equals(origin)) {
            latch.countDown();
        }
    }
}
