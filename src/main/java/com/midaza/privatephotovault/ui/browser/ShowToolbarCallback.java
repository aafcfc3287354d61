/*
 * Animation callback for BrowserDetailsFragment alone: it makes llToolbar VISIBLE only when
 * visible is false, and does nothing when it is true.
 */
package com.midaza.privatephotovault.ui.browser;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class ShowToolbarCallback implements YoYo.AnimatorCallback {

    public final BrowserDetailsFragment fragment;
    public final boolean visible;

    public ShowToolbarCallback(BrowserDetailsFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void call(Animator animator) {
        if (!visible)
            fragment.llToolbar.setVisibility(View.VISIBLE);
    }
}
