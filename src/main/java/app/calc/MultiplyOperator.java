/*
 * Calculator operator that multiplies the two values exactly, with no rounding.
 */
package app.calc;

import java.math.BigDecimal;

public final class MultiplyOperator implements Calculator.Operator {
    @Override
    public BigDecimal apply(BigDecimal left, BigDecimal right) {
        return left.multiply(right);
    }
}
