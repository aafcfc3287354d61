package app.util;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Ascending by size, so the smallest item comes first.
 */
public final class FileSizeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((FileItem) obj).size, ((FileItem) obj2).size);
    }
}
