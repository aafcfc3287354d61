package app.util;

import app.model.Album;

import java.util.Comparator;

/**
 * Ascending by sortOrder.
 */
public final class BySortOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((Album) obj).sortOrder, ((Album) obj2).sortOrder);
    }
}
