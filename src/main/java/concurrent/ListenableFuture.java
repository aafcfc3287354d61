/*
 * Extends Future with a way to register a Runnable and the Executor it runs on.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
   void addListener(Runnable runnable, Executor executor);
}
