/*
 * Holds one solver row: an optional basic variable, a constant and a coefficient list. toString
 * renders it as "variable = constant + terms". pivot makes a different variable the row's subject
 * and rescales the rest. The create methods fill an empty row with the coefficient signs for
 * error, greater-than and lower-than constraints.
 */
package constraint.solver;

public class ArrayRow {
    public final ArrayLinkedVariables variables;
    public SolverVariable variable = null;
    public float constant = 0.0f;
    /**
     * Not read or written by any method here.
     */
    public boolean isSimple = false;

    public ArrayRow(Cache cache) {
        this.variables = new ArrayLinkedVariables(this, cache);
    }

    /**
     * Any current basic variable goes back into the list with coefficient -1 first. The new
     * variable is then taken out and everything is divided by minus its coefficient. For example,
     * with coefficient -2 for x and constant 6, amount is 2, so the constant becomes 3 and every
     * other coefficient is halved. An amount of exactly 1 skips the division.
     */
    public final void pivot(SolverVariable solverVariable) {
        if (this.variable != null) {
            this.variables.put(this.variable, -1.0f);
            this.variable = null;
        }
        float amount = this.variables.remove(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        if (amount != 1.0f) {
            this.constant /= amount;
            int current = this.variables.head;
            int i = 0;
            while (current != -1 && i < this.variables.size) {
                this.variables.coefficients[current] = this.variables.coefficients[current] / amount;
                current = this.variables.nextIndices[current];
                i++;
            }
        }
    }

    @Override
    public final String toString() {
        String name = this.variable == null ? "0" : "" + this.variable;
        String text = name + " = ";
        boolean hasTerm;
        if (this.constant != 0.0f) {
            text = text + this.constant;
            hasTerm = true;
        } else {
            hasTerm = false;
        }
        // Each term's coefficient is found by walking the list again to position i. Output grows
        // quadratically with the row size, which matters only for long rows.
        int size = this.variables.size;
        for (int i = 0; i < size; i++) {
            SolverVariable variable = this.variables.getVariable(i);
            if (variable == null) {
                continue;
            } else {
                int current = this.variables.head;
                int position = 0;
                float amount = 0.0f;
                while (true) {
                    if (current == -1 || position >= this.variables.size) {
                        break;
                    } else {
                        if (position == i) {
                            amount = this.variables.coefficients[current];
                            break;
                        } else {
                            position++;
                            current = this.variables.nextIndices[current];
                        }
                    }
                }
                if (amount != 0.0f) {
                    // The first term carries only a "- " prefix when negative. Later terms get " +
                    // " or " - ". A coefficient of 1 is written as just the variable, giving for
                    // example "x = 5.0 - 2.0 y + z".
                    if (!hasTerm) {
                        if (amount < 0.0f) {
                            text = text + "- ";
                            amount *= -1.0f;
                        }
                        hasTerm = true;
                    } else if (amount > 0.0f) {
                        text = text + " + ";
                    } else {
                        text = text + " - ";
                        amount *= -1.0f;
                    }
                    text = amount == 1.0f ? text + variable : text + amount + " " + variable;
                }
            }
        }
        // With no constant and no terms the result ends in "0.0", as in "0 = 0.0" for an empty
        // row.
        return hasTerm ? text : text + "0.0";
    }

    /**
     * Adds two fresh variables of the given strength, with coefficients +1 and -1.
     */
    public final void createRowError(LinearSystem linearSystem, int strength) {
        SolverVariable solverVariable = linearSystem.createVariable(strength);
        this.variables.put(solverVariable, 1.0f);
        this.variables.put(linearSystem.createVariable(strength), -1.0f);
    }

    /**
     * A nonzero strength becomes the constant as its absolute value, and a negative strength flips
     * every sign. For example, -4 gives constant 4 with sv +1, sv2 -1 and sv3 -1. Zero leaves the
     * constant unchanged and uses sv -1, sv2 +1 and sv3 +1.
     */
    public final void createRowGreaterThan(SolverVariable sv, SolverVariable sv2, SolverVariable sv3, int strength) {
        boolean negative = false;
        if (strength != 0) {
            if (strength < 0) {
                strength *= -1;
                negative = true;
            }
            this.constant = strength;
        }
        if (!negative) {
            this.variables.put(sv, -1.0f);
            this.variables.put(sv2, 1.0f);
            this.variables.put(sv3, 1.0f);
            return;
        }
        this.variables.put(sv, 1.0f);
        this.variables.put(sv2, -1.0f);
        this.variables.put(sv3, -1.0f);
    }

    /**
     * Same sign rule as createRowGreaterThan, except sv3 takes the sign of sv instead of sv2's.
     * With a positive strength that is -1, +1, -1.
     */
    public final void createRowLowerThan(SolverVariable sv, SolverVariable sv2, SolverVariable sv3, int strength) {
        boolean negative = false;
        if (strength != 0) {
            if (strength < 0) {
                strength *= -1;
                negative = true;
            }
            this.constant = strength;
        }
        if (!negative) {
            this.variables.put(sv, -1.0f);
            this.variables.put(sv2, 1.0f);
            this.variables.put(sv3, -1.0f);
            return;
        }
        this.variables.put(sv, 1.0f);
        this.variables.put(sv2, -1.0f);
        this.variables.put(sv3, 1.0f);
    }
}
