/*
 * Callable that opens the camera through the callback's host when called; it returns null because
 * Callable<Void> needs a return value.
 */
package tips;

import java.util.concurrent.Callable;

/**
 * Runs after "never show again" once the camera permission is granted: opens the camera app.
 */
public final class TipsCancelTask implements Callable<Void> {
    public final TipsCallback callback;

    public TipsCancelTask(TipsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Void call() {
        callback.host.openCamera();
        return null;
    }
}
