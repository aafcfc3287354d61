/*
 * Callable that opens the camera through the callback's host. call never reads kind, so every kind
 * behaves the same, and it returns null as Void requires.
 */
package tips;

import java.util.concurrent.Callable;

/**
 * Runs after OK (kind 0, the only one used) once the camera permission is granted: opens the
 * camera app.
 */
public final class TipsOkTask implements Callable<Void> {
    public final int kind;
    public final TipsCallback callback;

    public TipsOkTask(int kind, TipsCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Void call() {
        callback.host.openCamera();
        return null;
    }
}
