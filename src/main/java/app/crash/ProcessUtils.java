/*
 * Resolves the current process name once and caches it in static fields. API 28 and later ask
 * Application directly. Older releases read the first line of the process's /proc cmdline entry,
 * using a pid that is also cached.
 */
package app.crash;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

public final class ProcessUtils {
    /**
     * Null means not yet resolved, so a failed lookup that leaves it null is retried on the next
     * call.
     */
    public static String processName = null;
    public static int processId = 0;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                // Older API levels: read the name from /proc/<pid>/cmdline.
                String name = null;
                // Zero marks the pid as not yet fetched.
                if (processId == 0) {
                    processId = android.os.Process.myPid();
                }
                int pid = processId;
                if (pid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        String path = "/proc/" + pid + "/cmdline";
                        // allowThreadDiskReads returns the previous policy, and the finally block
                        // restores it, so only the file open is exempt from StrictMode disk-read
                        // checks.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String readLine = bufferedReader.readLine();
                        // An empty file makes readLine return null, and the resulting
                        // NullPointerException is not an IOException, so it propagates after the
                        // finally block closes the reader.
                        Objects.requireNonNull(readLine);
                        name = readLine.trim();
                    } catch (IOException unused) {
                    } finally {
                        IoUtils.closeQuietly(bufferedReader);
                    }
                }
                // On an IOException or a non-positive pid this stays null.
                processName = name;
            }
        }
        return processName;
    }
}
