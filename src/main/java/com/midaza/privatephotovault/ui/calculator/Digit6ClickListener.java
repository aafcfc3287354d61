/*
 * Sends clicks on the 6 button to CalculatorActivity.click(view); the activity identifies the
 * digit from the passed View, and the debouncing base class drops repeats.
 */
package com.midaza.privatephotovault.ui.calculator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Digit6ClickListener extends DebouncingOnClickListener {
    public final CalculatorActivity activity;

    public Digit6ClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
