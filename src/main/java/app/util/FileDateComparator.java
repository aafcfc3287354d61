/*
 * Orders File objects by lastModified timestamp, oldest first; other element types fail the cast.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
    }
}
