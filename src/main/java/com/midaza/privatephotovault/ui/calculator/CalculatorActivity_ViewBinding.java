/*
 * Connects the calculator screen's views to CalculatorActivity. The constructor finds the display
 * TextView and nineteen button views in the given root view, stores the display in the activity's
 * tvDisplay field, and attaches one listener to each button. Every click listener forwards to the
 * same activity.click(view) method, so the activity has to tell buttons apart by the View it
 * receives. The equals button also gets a long-click listener that calls activity.longClick().
 * unbind() reverses all of this and may run only once after construction, because a second call
 * throws.
 */
package com.midaza.privatephotovault.ui.calculator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    private CalculatorActivity target;

    /**
     * Each button view is kept so unbind() can detach the listeners set on it; because the fields
     * are final, the views stay referenced after unbinding.
     */
    public final View clearButton;
    public final View plusButton;
    public final View minusButton;
    public final View multiplyButton;
    public final View divideButton;
    public final View decimalButton;
    public final View equalsButton;
    public final View openBracketButton;
    public final View closeBracketButton;
    public final View button0;
    public final View button1;
    public final View button2;
    public final View button3;
    public final View button4;
    public final View button5;
    public final View button6;
    public final View button7;
    public final View button8;
    public final View button9;

    /**
     * Each lookup throws if the id is missing from source, and the quoted string names the binding
     * in that error message; castView also throws if the display view is not a TextView. Views are
     * bound one after another, so a missing view stops binding partway through, with the earlier
     * listeners already attached.
     */
    public CalculatorActivity_ViewBinding(CalculatorActivity activity, View source) {
        this.target = activity;
        activity.tvDisplay = Utils.castView(Utils.findRequiredView(source, R.id.display, "field 'tvDisplay'"), R.id.display, "field 'tvDisplay'", TextView.class);
        this.clearButton = Utils.findRequiredView(source, R.id.clear_button, "method 'click'");
        this.clearButton.setOnClickListener(new ClearClickListener(activity));
        this.plusButton = Utils.findRequiredView(source, R.id.plus_button, "method 'click'");
        this.plusButton.setOnClickListener(new PlusClickListener(activity));
        this.minusButton = Utils.findRequiredView(source, R.id.minus_button, "method 'click'");
        this.minusButton.setOnClickListener(new MinusClickListener(activity));
        this.multiplyButton = Utils.findRequiredView(source, R.id.multiply_button, "method 'click'");
        this.multiplyButton.setOnClickListener(new MultiplyClickListener(activity));
        this.divideButton = Utils.findRequiredView(source, R.id.divide_button, "method 'click'");
        this.divideButton.setOnClickListener(new DivideClickListener(activity));
        this.decimalButton = Utils.findRequiredView(source, R.id.decimal_button, "method 'click'");
        this.decimalButton.setOnClickListener(new DecimalClickListener(activity));
        // The equals button carries two listeners; if longClick() returns true, Android treats the
        // long press as consumed and delivers no click after it.
        this.equalsButton = Utils.findRequiredView(source, R.id.equals_button, "method 'click' and method 'longClick'");
        this.equalsButton.setOnClickListener(new EqualsClickListener(activity));
        this.equalsButton.setOnLongClickListener(new EqualsLongClickListener(activity));
        this.openBracketButton = Utils.findRequiredView(source, R.id.open_bracket, "method 'click'");
        this.openBracketButton.setOnClickListener(new OpenBracketClickListener(activity));
        this.closeBracketButton = Utils.findRequiredView(source, R.id.close_bracket, "method 'click'");
        this.closeBracketButton.setOnClickListener(new CloseBracketClickListener(activity));
        // Each digit button gets its own listener class, but all ten call the same click method,
        // so no digit value passes through the listener itself.
        this.button0 = Utils.findRequiredView(source, R.id.button0, "method 'click'");
        this.button0.setOnClickListener(new Digit0ClickListener(activity));
        this.button1 = Utils.findRequiredView(source, R.id.button1, "method 'click'");
        this.button1.setOnClickListener(new Digit1ClickListener(activity));
        this.button2 = Utils.findRequiredView(source, R.id.button2, "method 'click'");
        this.button2.setOnClickListener(new Digit2ClickListener(activity));
        this.button3 = Utils.findRequiredView(source, R.id.button3, "method 'click'");
        this.button3.setOnClickListener(new Digit3ClickListener(activity));
        this.button4 = Utils.findRequiredView(source, R.id.button4, "method 'click'");
        this.button4.setOnClickListener(new Digit4ClickListener(activity));
        this.button5 = Utils.findRequiredView(source, R.id.button5, "method 'click'");
        this.button5.setOnClickListener(new Digit5ClickListener(activity));
        this.button6 = Utils.findRequiredView(source, R.id.button6, "method 'click'");
        this.button6.setOnClickListener(new Digit6ClickListener(activity));
        this.button7 = Utils.findRequiredView(source, R.id.button7, "method 'click'");
        this.button7.setOnClickListener(new Digit7ClickListener(activity));
        this.button8 = Utils.findRequiredView(source, R.id.button8, "method 'click'");
        this.button8.setOnClickListener(new Digit8ClickListener(activity));
        this.button9 = Utils.findRequiredView(source, R.id.button9, "method 'click'");
        this.button9.setOnClickListener(new Digit9ClickListener(activity));
    }

    @Override
    public void unbind() {
        // The target is cleared before any views are touched, so a second call fails on the null
        // check instead of repeating the teardown.
        CalculatorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDisplay = null;
        // Removing each listener drops its reference to the activity, which every listener holds
        // in a final field.
        clearButton.setOnClickListener(null);
        plusButton.setOnClickListener(null);
        minusButton.setOnClickListener(null);
        multiplyButton.setOnClickListener(null);
        divideButton.setOnClickListener(null);
        decimalButton.setOnClickListener(null);
        equalsButton.setOnClickListener(null);
        equalsButton.setOnLongClickListener(null);
        openBracketButton.setOnClickListener(null);
        closeBracketButton.setOnClickListener(null);
        button0.setOnClickListener(null);
        button1.setOnClickListener(null);
        button2.setOnClickListener(null);
        button3.setOnClickListener(null);
        button4.setOnClickListener(null);
        button5.setOnClickListener(null);
        button6.setOnClickListener(null);
        button7.setOnClickListener(null);
        button8.setOnClickListener(null);
        button9.setOnClickListener(null);
    }
}
