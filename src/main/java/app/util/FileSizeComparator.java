/*
 * Long.compare returns 0 for equal sizes, so a stable sort keeps such items in their earlier
 * order.
 */
package app.util;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Ascending by size, so the smallest item comes first.
 */
public final class FileSizeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Long.compare(((FileItem) first).size, ((FileItem) second).size);
    }
}
