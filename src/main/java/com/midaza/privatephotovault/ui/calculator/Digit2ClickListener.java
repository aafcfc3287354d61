package com.midaza.privatephotovault.ui.calculator;

import android.view.View;

import p2.b_2;

/**
 * Forwards a tap on the 2 key to the activity's shared click handler.
 */
public final class Digit2ClickListener extends b_2 {
    public final CalculatorActivity activity;

    public Digit2ClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.click(view);
    }
}
