package app.util;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Case-sensitive ascending order by fileName; a null name throws.
 */
public final class ByNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((FileItem) obj).fileName.compareTo(((FileItem) obj2).fileName);
    }
}
