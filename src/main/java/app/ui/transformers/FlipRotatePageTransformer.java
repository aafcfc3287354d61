package app.ui.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class FlipRotatePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        // Rotation signs are the reverse of RotateScalePageTransformer: position = -0.5 gives rotationY
        // -45, and position = 0.5 gives 45.
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setPivotX((float) view.getWidth());
            view.setRotationY(Math.abs(position) * -90.0f);
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setPivotX(0.0f);
            view.setRotationY(Math.abs(position) * 90.0f);
        } else {
            view.setAlpha(0.0f);
        }
        // This applies for any |position| up to 1. scaleY is 1 - |position| floored at 0.4, so 0.75 gives 0.4.
        if (Math.abs(position) <= 0.5d || Math.abs(position) <= 1.0f) {
            view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
        }
    }
}
