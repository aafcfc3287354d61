/*
 * Joins strings through a caller's StringBuilder; its earlier content leads the result, and the
 * builder keeps the appended text.
 */
package helpers;

public final class FileUtils {
    /**
     * Appends text and then suffix to builder and returns the whole text, e.g. "a.jpg" and ".txt"
     * give "a.jpg.txt".
     */
    public static String appendWithSuffix(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
