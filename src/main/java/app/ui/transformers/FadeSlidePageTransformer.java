package app.ui.transformers;

import android.view.View;

public final class FadeSlidePageTransformer implements com.smarteist.autoimageslider.a_2.k_2 {
    @Override // com.smarteist.autoimageslider.a_2.k_2
    public final void a(View view, float f) {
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
