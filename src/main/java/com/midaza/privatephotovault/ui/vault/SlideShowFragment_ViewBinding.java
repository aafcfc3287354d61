/*
 * Butter Knife binding that finds the toolbar and the SliderView by id in the fragment's root view
 * and stores them in its fields. It throws if either view is missing or has the wrong type. unbind
 * clears both fields and drops the fragment; a second unbind throws IllegalStateException.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.smarteist.autoimageslider.SliderView;

import butterknife.internal.Utils;

public class SlideShowFragment_ViewBinding implements Unbinder {
    private SlideShowFragment target;

    public SlideShowFragment_ViewBinding(SlideShowFragment target, View source) {
        this.target = target;
        target.mToolbar = Utils.castView(Utils.findRequiredView(source,
                R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
        target.mSliderView = Utils.castView(Utils.findRequiredView(source,
                R.id.imageSlider, "field 'mSliderView'"), R.id.imageSlider, "field 'mSliderView'", SliderView.class);
    }

    @Override
    public void unbind() {
        SlideShowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mSliderView = null;
    }
}
