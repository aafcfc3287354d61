/*
 * Keeps the calculator's state as an Observable and evaluates the display text with a small
 * recursive-descent parser. Keys arrive through appendInput, setOperator and calculate.
 * setOperator may call calculate first, and both read the display through evaluate, which reports
 * failures through setErrorMessage and returns null. sum, product and factor share the expression
 * and position fields, so evaluate resets them before each parse and parses must not overlap. Each
 * change calls setChanged before notifyObservers, because Observable only notifies after
 * setChanged.
 */
package app.calc;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Observable;

/**
 * Calculator model behind the calculator screen. The display holds the number being typed (which
 * may contain brackets); an operator key stores that number as the left operand, and calculate()
 * applies the pending operator to the operand and the display's value. Observers are notified
 * after every change; errors are reported through errorMessage.
 */
public class Calculator extends Observable {

    /**
     * An arithmetic operation on the left operand and the right value.
     */
    public interface Operator {
        /**
         * Implementations may throw ArithmeticException; calculate turns that into the
         * divide-by-zero message.
         */
        BigDecimal apply(BigDecimal left, BigDecimal right);
    }

    /**
     * The text shown on the calculator's display.
     */
    public static final class Display {
        /**
         * Starts at "0", which appendInput treats as empty, so the first key replaces it.
         */
        public String text = "0";
    }

    public final Display display = new Display();
    /**
     * The pending operation, or null; calculate clears it after use.
     */
    public Operator operator;
    public String errorMessage;
    public boolean bracketOpen;
    public boolean decimalAllowed = true;
    /**
     * The left operand captured by setOperator; null when no operation is pending.
     */
    private BigDecimal operand;
    /**
     * True after an operator or a result, so the next input replaces the display instead of
     * extending it.
     */
    private boolean newEntry;
    /**
     * Parser state shared by sum, product and factor; position is the index of the next unread
     * character.
     */
    private String expression;
    private int position;

    public void setOperand(BigDecimal operand) {
        this.operand = operand;
    }

    /**
     * Sets the pending operator. A non-null operator first completes a pending operation, so
     * "2 + 3 ×" shows 5, then keeps the display's value as the left operand.
     */
    public void setOperator(Operator operator) {
        if (operator != null) {
            if (this.operator != null && operand != null && !newEntry) {
                calculate();
            }
            BigDecimal value = evaluate(display.text);
            // The error is already reported here, and the previous operator stays pending.
            if (value == null) {
                return;
            }
            operand = value;
            newEntry = true;
        }
        this.operator = operator;
    }

    /**
     * Appends input to the display, or replaces the display when replace is set, when a new number
     * starts after an operator or result, or when the display shows only "0".
     */
    public void appendInput(String input, boolean replace) {
        if (replace || newEntry || "0".equals(display.text)) {
            // Starting a new number with anything but "." turns decimalAllowed back on; starting
            // with "." leaves it as it was.
            if (newEntry && !".".equals(input)) {
                decimalAllowed = true;
            }
            // A leading "." is shown as "0.", so typing . then 5 gives "0.5".
            display.text = ".".equals(input) ? "0." : input;
        } else {
            display.text = display.text + input;
        }
        newEntry = false;
        setChanged();
        notifyObservers();
    }

    /**
     * Shows the result of the pending operation, or the value of the display when none is pending.
     */
    public void calculate() {
        BigDecimal value = evaluate(display.text);
        if (value == null) {
            return;
        }
        if (operator != null && operand != null) {
            try {
                value = operator.apply(operand, value);
            } catch (ArithmeticException e) {
                // On failure the display, operand and operator are left unchanged.
                setErrorMessage("Cannot divide by zero");
                return;
            }
        }
        // For example, 7.50 becomes "7.5". 100 strips to 1E+2 but prints as "100", because
        // toPlainString avoids exponent form.
        display.text = value.round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString();
        // With operand and operator cleared, a second calculate only shows the same value again.
        operand = null;
        operator = null;
        newEntry = true;
        bracketOpen = false;
        decimalAllowed = true;
        setChanged();
        notifyObservers();
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        // Passing null clears the message without notifying; only a real message notifies
        // observers.
        if (errorMessage != null) {
            setChanged();
            notifyObservers();
        }
    }

    /**
     * The value of text, with + − × ÷, brackets (an open bracket may stay unclosed) and
     * multiplication by juxtaposition, as in 2(3); null after reporting an error.
     */
    private BigDecimal evaluate(String text) {
        expression = text;
        position = 0;
        try {
            BigDecimal value = sum();
            // Leftover characters mean the parse stopped early; for "2)" it stops at ")", and that
            // is reported as invalid.
            if (position != expression.length()) {
                throw new NumberFormatException(text);
            }
            return value;
        } catch (NumberFormatException e) {
            setErrorMessage("Invalid expression");
        } catch (ArithmeticException e) {
            setErrorMessage("Cannot divide by zero");
        }
        return null;
    }

    private BigDecimal sum() {
        BigDecimal value = product();
        // Works left to right, so "8-2-1" is (8-2)-1 = 5. Both ASCII '-' and Unicode '−' subtract.
        while (position < expression.length() && "+-−".indexOf(expression.charAt(position)) >= 0) {
            char sign = expression.charAt(position++);
            value = sign == '+' ? value.add(product()) : value.subtract(product());
        }
        return value;
    }

    private BigDecimal product() {
        BigDecimal value = factor();
        // A '(' or a digit right after a factor means implicit multiplication, so "2(3)" and
        // "(2)3" both give 6. Only explicit signs are consumed here; the '(' is left for factor.
        while (position < expression.length() && ("*/×÷(".indexOf(expression.charAt(position)) >= 0
                || Character.isDigit(expression.charAt(position)))) {
            char sign = expression.charAt(position);
            if ("*/×÷".indexOf(sign) >= 0) {
                position++;
            }
            // Division rounds to DECIMAL64, so 1÷3 gives 0.3333333333333333. A zero divisor throws
            // ArithmeticException, which evaluate catches.
            value = sign == '/' || sign == '÷' ? value.divide(factor(), MathContext.DECIMAL64) : value.multiply(factor());
        }
        return value;
    }

    private BigDecimal factor() {
        if (position < expression.length() && expression.charAt(position) == '(') {
            position++;
            BigDecimal value = sum();
            // A missing ')' is accepted, so "(2+3" evaluates to 5.
            if (position < expression.length() && expression.charAt(position) == ')') {
                position++;
            }
            return value;
        }
        // Unary minus recurses, so "--2" is 2 and "-(1+1)" is -2.
        if (position < expression.length() && "-−".indexOf(expression.charAt(position)) >= 0) {
            position++;
            return factor().negate();
        }
        int start = position;
        while (position < expression.length()
                && (Character.isDigit(expression.charAt(position)) || expression.charAt(position) == '.')) {
            position++;
        }
        // An empty digit run, as for "" or "+", or a run like "1.2.3", makes BigDecimal throw
        // NumberFormatException, which is reported as an invalid expression.
        return new BigDecimal(expression.substring(start, position));
    }
}
