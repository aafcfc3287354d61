/*
 * Passes a long press on the equals button to CalculatorActivity.longClick() and returns its
 * result, which tells Android whether the press was consumed.
 */
package com.midaza.privatephotovault.ui.calculator;

import android.view.View;

public final class EqualsLongClickListener implements View.OnLongClickListener {
    public final CalculatorActivity activity;

    public EqualsLongClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.activity.longClick();
    }
}
