/*
 * Callable that calls openCamera on the held activity and always returns null. The activity stays
 * strongly referenced until this object is dropped.
 */
package vault.listeners;

import com.midaza.privatephotovault.ui.privatecamera.PrivateCameraActivity;

import java.util.concurrent.Callable;

/**
 * Runs once the camera permission is granted: opens the camera app.
 */
public final class CameraAccessCallable implements Callable<Void> {
    public final PrivateCameraActivity activity;

    public CameraAccessCallable(PrivateCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void call() {
        activity.openCamera();
        return null;
    }
}
