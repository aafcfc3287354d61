// Stand-in for com.smarteist:autoimageslider's SliderView: that library is not served to this
// build. Only the members the app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.transformers.FadeSlidePageTransformer;
import app.ui.transformers.FlipRotatePageTransformer;
import app.ui.transformers.RotateFadePageTransformer;
import app.ui.transformers.RotateScalePageTransformer;

/**
 * Pages through the adapter's views with a ViewPager and can move to the next page on a timer.
 */
public class SliderView extends FrameLayout implements Runnable {

    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSliderPageListener pageListener;
    private int scrollTimeInMillis = 2000;
    private boolean autoCycle;
    private int autoCycleDirection;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener != null) {
                    pageListener.onSliderPageChanged(position);
                }
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, true);
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pageListener = listener;
    }

    /**
     * Index into the app's transition list (VaultConstants.slideOptions); those the app has no
     * transformer for slide plainly.
     */
    public void setSliderTransformAnimation(int animation) {
        // The library's method takes a SliderAnimations value; here it is an int index, and only
        // 5, 8, 10 and 13 get a transformer.
        ViewPager.PageTransformer transformer;
        switch (animation) {
            case 5:
                transformer = new RotateScalePageTransformer();
                break;
            case 8:
                transformer = new FlipRotatePageTransformer();
                break;
            case 10:
                transformer = new FadeSlidePageTransformer();
                break;
            case 13:
                transformer = new RotateFadePageTransformer();
                break;
            default:
                // Undoes what an earlier transformer left on the pages.
                transformer = (page, position) -> {
                    page.setAlpha(1f);
                    page.setTranslationX(0f);
                    page.setRotation(0f);
                    page.setRotationY(0f);
                    page.setScaleY(1f);
                };
                break;
        }
        pager.setPageTransformer(false, transformer);
    }

    /** 0 moves right, 1 moves left. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInMillis = seconds * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, scrollTimeInMillis);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(this);
    }

    /** One auto-cycle step: the next page (wrapping at the ends), then the next step. */
    @Override
    public void run() {
        PagerAdapter adapter = pager.getAdapter();
        if (!autoCycle || adapter == null || adapter.getCount() == 0) {
            return;
        }
        int count = adapter.getCount();
        // Any direction but 1 steps forward, while the library's direction 2 goes back and forth.
        int step = autoCycleDirection == 1 ? -1 : 1;
        pager.setCurrentItem((pager.getCurrentItem() + step + count) % count, true);
        handler.postDelayed(this, scrollTimeInMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
