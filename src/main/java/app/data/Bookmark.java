package app.data;

import java.io.Serializable;

public final class Bookmark implements Serializable {

    public final int id;
    public final String title;
    public final String url;

    /**
     * Every new bookmark starts at priority 1; id, title and url cannot change.
     */
    public int priority = 1;

    public Bookmark(int id, String title, String url) {
        this.id = id;
        this.url = url;
        this.title = title;
    }
}
