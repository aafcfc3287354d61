package app.ui.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class RotateFadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX(((float) (-view.getWidth())) * position);
        // Pivot at the top-left corner. An outgoing page (position ≤ 0) turns and fades: position = -0.5 gives
        // rotation 45 and alpha 0.5.
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setRotation(Math.abs(position) * 90.0f);
            view.setAlpha(1.0f - Math.abs(position));
        } else if (position <= 1.0f) {
            // An incoming page has its rotation reset and stays fully opaque.
            view.setRotation(0.0f);
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
