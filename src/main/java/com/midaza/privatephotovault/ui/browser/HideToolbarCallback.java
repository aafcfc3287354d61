/*
 * Runs when a toolbar hide animation ends. Type 0 casts to BrowserDetailsFragment and sets
 * llToolbar to GONE only when visible is true. Any other type casts to DetailVaultFragment and
 * passes visible to setViewOptionsShown. A fragment of the wrong class for its type throws
 * ClassCastException.
 */
package com.midaza.privatephotovault.ui.browser;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;

import base.BaseFragment;

public final class HideToolbarCallback implements YoYo.AnimatorCallback {

    public final int type;
    public final BaseFragment fragment;
    public final boolean visible;

    public HideToolbarCallback(BaseFragment fragment, boolean visible, int type) {
        this.type = type;
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void call(Animator animator) {
        switch (type) {
            case 0: {
                BrowserDetailsFragment fgm = (BrowserDetailsFragment) fragment;
                if (visible)
                    fgm.llToolbar.setVisibility(View.GONE);
                break;
            }
            default:
                DetailVaultFragment.setViewOptionsShown((DetailVaultFragment) fragment, visible);
        }
    }
}
