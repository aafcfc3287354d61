/*
 * Keeps AppOpenManager's static isShowingAd flag in step with whether the full-screen ad is on
 * screen.
 */
package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.midaza.privatephotovault.AppOpenManager;

/** While the app-open ad is shown the flag is raised; once it closes, the next ad is loaded. */
public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is cleared and the flag lowered before loadAd requests the next one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
