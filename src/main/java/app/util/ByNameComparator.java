/*
 * Orders FileItem objects by fileName in case-sensitive String order; other element types fail the
 * cast.
 */
package app.util;

import app.model.FileItem;

import java.util.Comparator;

public final class ByNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((FileItem) first).fileName.compareTo(((FileItem) second).fileName);
    }
}
