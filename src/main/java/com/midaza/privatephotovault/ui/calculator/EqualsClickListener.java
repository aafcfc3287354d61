package com.midaza.privatephotovault.ui.calculator;

import android.view.View;

import p2.b_2;

/**
 * Forwards a short tap on equals to the shared handler, separate from long press.
 */
public final class EqualsClickListener extends b_2 {
    public final CalculatorActivity activity;

    public EqualsClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.click(view);
    }
}
