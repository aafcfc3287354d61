package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * Oldest first; a missing file reports lastModified 0 and sorts to the front.
 */
public final class FileDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
