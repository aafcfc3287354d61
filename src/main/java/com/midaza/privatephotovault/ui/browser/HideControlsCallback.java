/*
 * Runs when a hide animation ends, and type picks the fragment and the action. Type 0 casts to
 * BrowserDetailsFragment and sets llControl to GONE only when visible is true. Type 1 passes
 * visible to DetailVaultFragment. Any other type passes it to SlideShowFragment. fragment must be
 * the class its type casts to, or call throws ClassCastException.
 */
package com.midaza.privatephotovault.ui.browser;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;

import base.BaseFragment;

public final class HideControlsCallback implements YoYo.AnimatorCallback {
    public final int type;
    public final BaseFragment fragment;
    public final boolean visible;

    public HideControlsCallback(
            BaseFragment fragment,
            boolean visible,
            int type) {
        this.type = type;
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void call(Animator animator) {
        switch (type) {
            case 0: {
                BrowserDetailsFragment fgm = (BrowserDetailsFragment) fragment;
                // With visible false the controls are left as they are.
                if (visible)
                    fgm.llControl.setVisibility(View.GONE);
                break;
            }
            case 1:
                DetailVaultFragment.setLnOptionsShown((DetailVaultFragment) fragment, visible);
                break;
            default:
                SlideShowFragment.setToolbarHidden((SlideShowFragment) fragment, visible);
        }
    }
}
