package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import m5.k_2;

public class BannerAdListener extends m5.d_2 {


    public final LinearLayout layout;

    public BannerAdListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void Y() {
    }

    @Override
    public void b(k_2 loadAdError) {
        // Collapses the banner container when given a load error.
        this.layout.setVisibility(View.GONE);

    }

    @Override
    public void d() {
        // Shows the container again after a hide.
        this.layout.setVisibility(View.VISIBLE);
    }
}
