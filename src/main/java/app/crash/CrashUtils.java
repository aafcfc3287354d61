/*
 * Only checks that the context is non-null; a null context is caught and logged under the
 * CrashUtils tag instead of being thrown, and nothing else is recorded.
 */
package app.crash;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Objects;

public final class CrashUtils {
    @ResultIgnorabilityUnspecified
    public static void addToDropBox(Context context, Throwable throwable) {
        try {
            Objects.requireNonNull(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
