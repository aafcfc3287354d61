/*
 * Long.compare on the long field avoids the overflow that subtracting two sortOrder values could
 * give.
 */
package app.util;

import app.model.Album;

import java.util.Comparator;

/**
 * Ascending by sortOrder.
 */
public final class BySortOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Long.compare(((Album) first).sortOrder, ((Album) second).sortOrder);
    }
}
