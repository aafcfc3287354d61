/*
 * Sends short clicks on the equals button to CalculatorActivity.click(view); long presses on the
 * same button go to a separate listener instead.
 */
package com.midaza.privatephotovault.ui.calculator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EqualsClickListener extends DebouncingOnClickListener {
    public final CalculatorActivity activity;

    public EqualsClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
