package app.ui.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class RotateScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setCameraDistance(20000.0f);
        // Pages past ±1 are hidden. The left page hinges on its right edge, the right page on its
        // left edge. At position = -0.5 rotationY is 45.
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setPivotX((float) view.getWidth());
            view.setRotationY(Math.abs(position) * 90.0f);
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setPivotX(0.0f);
            view.setRotationY(Math.abs(position) * -90.0f);
        } else {
            view.setAlpha(0.0f);
        }
        // scaleY dips to 0.5 at |position| = 0.5 and climbs back to 1 at |position| = 1: 0.8 gives 0.8. Beyond
        // 1, scaleY is untouched.
        if (Math.abs(position) <= 0.5d) {
            view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
        } else if (Math.abs(position) <= 1.0f) {
            view.setScaleY(Math.max(0.4f, Math.abs(position)));
        }
    }
}
