/*
 * Orders FileItem objects by dateModified, oldest first; any other element type fails the cast.
 */
package app.util;

import app.model.FileItem;

import java.util.Comparator;

public final class ByDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Long.compare(((FileItem) first).dateModified, ((FileItem) second).dateModified);
    }
}
