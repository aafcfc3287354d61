/*
 * String.compareTo is case-sensitive and lexicographic, so image/png sorts before video/mp4. Any
 * non-FileItem argument throws ClassCastException.
 */
package app.util;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Ascending by mimeType string; a null mimeType throws.
 */
public final class ByMimeTypeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((FileItem) first).mimeType.compareTo(((FileItem) second).mimeType);
    }
}
