/*
 * Animation callback that sets the fragment's lnOptions view to VISIBLE when built with visible
 * true. With false it leaves the view's visibility unchanged.
 */
package com.midaza.privatephotovault.ui.vault;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

public final class OptionsAnimatorCallback implements YoYo.AnimatorCallback {

    public final DetailVaultFragment fragment;
    public final boolean visible;

    public OptionsAnimatorCallback(DetailVaultFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final void call(Animator animator) {
        if (visible) {
            fragment.lnOptions.setVisibility(View.VISIBLE);
        }
    }
}
