package app.util;

import app.model.Album;

import java.util.Comparator;

/**
 * Ascending by sortOrder, whatever the class name suggests.
 */
public final class BySizeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((Album) obj).sortOrder, ((Album) obj2).sortOrder);
    }
}
