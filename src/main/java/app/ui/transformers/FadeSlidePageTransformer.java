package app.ui.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class FadeSlidePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        // The translation cancels the horizontal slide, so pages stay in place and only fade.
        view.setTranslationX(((float) (-view.getWidth())) * f);
        // Alpha is 1 - |f|: f = -0.3 and f = 0.3 both give 0.7. Outside ±1 the page is hidden.
        if (f < -1.0f || f > 1.0f) {
            view.setAlpha(0.0f);
        } else if (f <= 0.0f || f <= 1.0f) {
            if (f <= 0.0f) {
                f += 1.0f;
            } else {
                f = 1.0f - f;
            }
            view.setAlpha(f);
        } else if (f == 0.0f) {
            view.setAlpha(1.0f);
        }
    }
}
