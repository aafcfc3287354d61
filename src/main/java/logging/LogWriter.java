/*
 * Wraps android.util.Log for one tag: each method checks Log.isLoggable for that tag and level
 * before writing, so lines below the tag's set level are dropped.
 */
package logging;

import android.util.Log;

/**
 * Writes the library's log lines under one tag, each only when that level is loggable.
 */
public class LogWriter {
    /**
     * A shared instance for the library's tag.
     */
    public static final LogWriter DEFAULT = new LogWriter("FirebaseCrashlytics");

    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warning(String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
