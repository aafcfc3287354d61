/*
 * Serializable note. timestamp is fixed when the object is built, and dateUpdate stays 0 until
 * something sets it; NoteComparator reads 0 as never updated.
 */
package app.data;

import java.io.Serializable;

public final class Note implements Serializable {
    public String title;
    public String content;

    /**
     * Set at construction, in milliseconds since the epoch.
     */
    public long timestamp = System.currentTimeMillis();

    public long dateUpdate = 0;

    public Note(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
