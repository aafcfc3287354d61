package app.util;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Ascending by dateModified, so the oldest item comes first.
 */
public final class ByDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((FileItem) obj).dateModified, ((FileItem) obj2).dateModified);
    }
}
