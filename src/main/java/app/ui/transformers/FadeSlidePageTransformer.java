/*
 * Makes ViewPager pages fade in place instead of sliding: translationX cancels the pager's own
 * offset, and alpha depends only on how far the page is from the center.
 */
package app.ui.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class FadeSlidePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        // For a 1080-pixel page at position 0.5, the translation is -540, which undoes its
        // half-page offset.
        view.setTranslationX(((float) (-view.getWidth())) * position);
        // Alpha is 1 - |position|: position = -0.3 and position = 0.3 both give 0.7. Outside ±1 the page is hidden.
        if (position < -1.0f || position > 1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f || position <= 1.0f) {
            if (position <= 0.0f) {
                position += 1.0f;
            } else {
                position = 1.0f - position;
            }
            view.setAlpha(position);
        } else if (position == 0.0f) {
            view.setAlpha(1.0f);
        }
    }
}
