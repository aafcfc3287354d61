/*
 * Animation callback that mirrors HideControlsCallback for showing. Type 0 casts to
 * BrowserDetailsFragment and makes llControl VISIBLE only when visible is false. Type 1 hands
 * visible to DetailVaultFragment.showViewOptions. Any other type hands it to
 * SlideShowFragment.setToolbarShown. The fragment must match the class its type casts to.
 */
package com.midaza.privatephotovault.ui.browser;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;

import base.BaseFragment;

public final class ShowControlsCallback implements YoYo.AnimatorCallback {

    public final int type;
    public final BaseFragment fragment;
    public final boolean visible;

    public ShowControlsCallback(BaseFragment fragment, boolean visible, int type) {
        this.type = type;
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void call(Animator animator) {
        switch (type) {
            case 0: {
                BrowserDetailsFragment fgm = (BrowserDetailsFragment) fragment;
                if (!visible)
                    fgm.llControl.setVisibility(View.VISIBLE);
                break;
            }
            case 1:
                DetailVaultFragment.showViewOptions((DetailVaultFragment) fragment, visible);
                break;
            default:
                SlideShowFragment.setToolbarShown((SlideShowFragment) fragment, visible);
        }
    }
}
