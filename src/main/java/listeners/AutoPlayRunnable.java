/*
 * Runnable posted for the slideshow: with autoPlay true it sets the slide interval from
 * preferences and starts auto cycling, otherwise it stops cycling.
 */
package listeners;

import com.midaza.privatephotovault.ui.vault.SlideShowFragment;
import com.smarteist.autoimageslider.SliderView;

import app.util.PrefsHelper;

/**
 * Runs once the toolbar has faded: starts the slides moving every "slideshow time" seconds, or
 * stops them.
 */
public final class AutoPlayRunnable implements Runnable {
    public final SlideShowFragment fragment;
    public final boolean autoPlay;

    public AutoPlayRunnable(SlideShowFragment fragment, boolean autoPlay) {
        this.fragment = fragment;
        this.autoPlay = autoPlay;
    }

    @Override
    public void run() {
        SliderView slider = fragment.mSliderView;
        // The view is gone when the screen was left during the fade.
        if (slider == null) {
            return;
        }
        if (autoPlay) {
            // The stored "slideshow time" is read on each run, with 3 seconds as the fallback, so
            // a changed setting applies at the next start.
            slider.setScrollTimeInSec(PrefsHelper.getInt("slideshow time", 3));
            slider.startAutoCycle();
        } else {
            slider.stopAutoCycle();
        }
    }
}
