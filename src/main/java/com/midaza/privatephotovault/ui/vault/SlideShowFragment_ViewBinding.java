package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.smarteist.autoimageslider.SliderView;

import binding.ButterKnifeUtils;

public class SlideShowFragment_ViewBinding implements Unbinder {
    public SlideShowFragment_ViewBinding(SlideShowFragment target, View source) {
        target.mToolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
        target.mSliderView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                R.id.imageSlider, "field 'mSliderView'"), R.id.imageSlider, "field 'mSliderView'", SliderView.class);
    }
}
