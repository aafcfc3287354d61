/*
 * Holds one shared single-thread executor, so submitted continuations run one at a time, in
 * submission order.
 */
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    /**
     * The single thread that task continuations run on.
     */
    public static final ExecutorService CONTINUATION_EXECUTOR = Executors.newSingleThreadExecutor();
}
