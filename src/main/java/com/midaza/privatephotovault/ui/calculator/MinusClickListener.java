/*
 * Sends clicks on the minus button to CalculatorActivity.click(view); the Butter Knife debouncing
 * base class drops rapid repeat clicks before doClick runs.
 */
package com.midaza.privatephotovault.ui.calculator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MinusClickListener extends DebouncingOnClickListener {
    public final CalculatorActivity activity;

    public MinusClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
