/*
 * Pairs the private camera screen with its tips dialog. TipsOkTask and TipsCancelTask read host
 * from it to open the camera, and both references live as long as this object.
 */
package tips;

import com.midaza.privatephotovault.ui.privatecamera.PrivateCameraActivity;
import com.midaza.privatephotovault.ui.vault.dialog.TipsDialog;

/**
 * The tips dialog's listener: the private camera screen that shows it, and the dialog itself.
 */
public final class TipsCallback implements TipsDialog.TipsListener {
    public final PrivateCameraActivity host;
    public final TipsDialog dialog;

    public TipsCallback(PrivateCameraActivity host, TipsDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }
}
