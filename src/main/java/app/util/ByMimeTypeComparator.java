package app.util;

import app.model.FileItem;

import java.util.Comparator;

/**
 * Ascending by mimeType string; a null mimeType throws.
 */
public final class ByMimeTypeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((FileItem) obj).mimeType.compareTo(((FileItem) obj2).mimeType);
    }
}
