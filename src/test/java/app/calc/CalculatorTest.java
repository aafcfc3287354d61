/*
 * Exercises Calculator under Robolectric through its key and operator calls, in the order a user
 * would press them, and checks display.text after each step. Before each test an observer is
 * registered that copies any errorMessage into errors and clears it, so a test can assert the
 * exact sequence of reported errors.
 */
package app.calc;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calculator's rules, key by key as CalculatorActivity feeds them. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private final Calculator calculator = new Calculator();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void watchErrors() {
        calculator.addObserver((observable, data) -> {
            // Resetting to null means each message is recorded once, even when later notifications
            // arrive before a new error.
            if (calculator.errorMessage != null) {
                errors.add(calculator.errorMessage);
                calculator.setErrorMessage(null);
            }
        });
    }

    @Test
    public void operatorsWorkLeftToRight() {
        type("2");
        calculator.setOperator(new ArithmeticOperator(0));
        type("3");
        calculator.setOperator(new MultiplyOperator());
        // Choosing the next operator evaluates the pending one: 2 + 3 shows 5 before 4 is typed,
        // then 5 × 4 gives 20.
        assertEquals("5", calculator.display.text);
        type("4");
        calculator.calculate();
        assertEquals("20", calculator.display.text);
        calculator.setOperator(new MinusOperator());
        type("25");
        calculator.calculate();
        assertEquals("-5", calculator.display.text);
        calculator.setOperator(new ArithmeticOperator(1));
        type("3");
        calculator.calculate();
        // Operator 1 divides: -5 / 3 is -1.6666…, shown rounded to 16 significant digits.
        assertEquals("-1.666666666666667", calculator.display.text);
    }

    @Test
    public void bracketsAndDecimalPoint() {
        type("(2)3.5");
        calculator.calculate();
        // A bracket followed by a number multiplies: (2)3.5 is 2 × 3.5 = 7.
        assertEquals("7", calculator.display.text);
        calculator.setOperator(new MultiplyOperator());
        type("(1.5");
        calculator.calculate();
        // The open bracket is accepted without a closing one: 7 × 1.5 = 10.5.
        assertEquals("10.5", calculator.display.text);
        calculator.appendInput(".", false);
        // A point typed right after a result starts a new number, shown as 0.
        assertEquals("0.", calculator.display.text);
    }

    @Test
    public void divisionByZeroAndBadInputAreReported() {
        type("7");
        calculator.setOperator(new ArithmeticOperator(1));
        type("0");
        calculator.calculate();
        // 7 / 0 reports an error and shows 0 instead of a value.
        assertEquals("0", calculator.display.text);
        type("(");
        calculator.calculate();
        // A lone bracket cannot be evaluated, so the input stays on the display.
        assertEquals("(", calculator.display.text);
        assertEquals(List.of("Cannot divide by zero", "Invalid expression"), errors);
    }

    private void type(String keys) {
        // Every character is a separate key press, so "25" is typed as 2 and then 5.
        for (char key : keys.toCharArray()) {
            calculator.appendInput(String.valueOf(key), false);
        }
    }
}
