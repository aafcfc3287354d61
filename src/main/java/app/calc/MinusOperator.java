/*
 * Calculator operator that subtracts the right value from the left exactly, with no rounding.
 */
package app.calc;

import java.math.BigDecimal;

public final class MinusOperator implements Calculator.Operator {
    @Override
    public BigDecimal apply(BigDecimal left, BigDecimal right) {
        return left.subtract(right);
    }
}
