/*
 * Sorts a list in place by the code stored under "sort" in PrefsHelper, which defaults to 0. Codes
 * 0, 2, 4 and 6 sort ascending by date, by name, with FileSizeComparator and with
 * ByMimeTypeComparator. Each following odd code sorts the same way and then reverses the list. Any
 * other code leaves the list unchanged.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;

public final class SortUtils {
    public static void sortItems(ArrayList list) {
        int i = PrefsHelper.getInt("sort", 0);
        if (i == 0) {
            Collections.sort(list, new ByDateComparator());
            return;
        }
        if (i == 1) {
            Collections.sort(list, new ByDateComparator());
            // Reversing after the stable ascending sort also reverses the order of elements that
            // compare equal.
            Collections.reverse(list);
        } else if (i == 2) {
            Collections.sort(list, new ByNameComparator());
        } else {
            if (i == 3) {
                Collections.sort(list, new ByNameComparator());
                Collections.reverse(list);
                return;
            }
            if (i == 4) {
                Collections.sort(list, new FileSizeComparator());
                return;
            }
            if (i == 5) {
                Collections.sort(list, new FileSizeComparator());
                Collections.reverse(list);
            } else if (i == 6) {
                Collections.sort(list, new ByMimeTypeComparator());
            } else if (i == 7) {
                Collections.sort(list, new ByMimeTypeComparator());
                Collections.reverse(list);
            }
        }
    }
}
