/*
 * Picks the operation by kind: 0 adds, and any other value divides. The quotient is rounded to
 * DECIMAL64 (16 digits, half-even), and a zero right operand makes divide throw
 * ArithmeticException.
 */
package app.calc;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Addition (kind 0) or division (kind 1).
 */
public final class ArithmeticOperator implements Calculator.Operator {
    public final int kind;

    public ArithmeticOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public BigDecimal apply(BigDecimal left, BigDecimal right) {
        return kind == 0 ? left.add(right) : left.divide(right, MathContext.DECIMAL64);
    }
}
