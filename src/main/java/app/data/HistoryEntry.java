package app.data;

import java.io.Serializable;

public final class HistoryEntry implements Serializable {
    public String url;
    public String title;

    /**
     * Set at construction, in milliseconds since the epoch.
     */
    public long timestamp = System.currentTimeMillis();

    public long elapsed = 0;

    public HistoryEntry(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
