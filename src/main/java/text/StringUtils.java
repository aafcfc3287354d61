/*
 * Uses + concatenation, so a null argument becomes the text null.
 */
package text;

public final class StringUtils {
    /**
     * Returns text followed by suffix, e.g. "Images" and ".txt" give "Images.txt".
     */
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }
}
