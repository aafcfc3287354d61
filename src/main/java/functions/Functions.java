/*
 * Shared stateless RxJava helpers: a runnable that does nothing, and a consumer that passes errors
 * on to the global RxJava error handler.
 */
package functions;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class Functions {

    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

    public static final class ErrorConsumer implements Consumer {
        @Override
        public final void accept(Object object) {
            // The argument must be a Throwable; any other type fails the cast with a
            // ClassCastException before RxJavaPlugins sees it.
            RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) object));
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public final void run() {
        }

        @Override
        public final String toString() {
            // Gives a fixed, readable name when the runnable appears in logs or a debugger.
            return "EmptyRunnable";
        }
    }
}
