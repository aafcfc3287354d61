package constraint.solver;

/**
 * Reads as variable = constant + sum of coefficient*term, which is how toString prints it.
 */
public class ArrayRow {
    public final ArrayLinkedVariables variables;
    public SolverVariable variable = null;
    public float constant = 0.0f;
    public boolean isSimple = false;

    public ArrayRow(Cache cache) {
        this.variables = new ArrayLinkedVariables(this, cache);
    }

    /**
     * Makes solverVariable this row's variable. Any previous variable moves into the terms with
     * coefficient -1. Example: 0 = 6 + 2x - 3y pivoted on y divides by 3, giving y = 2 + (2/3)x.
     * solverVariable must have a nonzero coefficient in the row.
     */
    public final void pivot(SolverVariable solverVariable) {
        if (this.variable != null) {
            this.variables.put(this.variable, -1.0f);
            this.variable = null;
        }
        float amount = this.variables.remove(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        // An amount of 1 means the coefficient was already -1, so there is nothing to divide.
        if (amount != 1.0f) {
            this.constant /= amount;
            int current = this.variables.head;
            int i = 0;
            while (current != -1 && i < this.variables.size) {
                ArrayLinkedVariables arrayLinkedVariables = this.variables;
                arrayLinkedVariables.coefficients[current] = arrayLinkedVariables.coefficients[current] / amount;
                int next = this.variables.nextIndices[current];
                current = next;
                i++;
            }
        }
    }

    @Override
    public final String toString() {
        String s = this.variable == null ? "0" : "" + this.variable;
        String str = s + " = ";
        boolean z;
        if (this.constant != 0.0f) {
            str = str + this.constant;
            z = true;
        } else {
            z = false;
        }
        int size = this.variables.size;
        // getVariable walks from the head on every call, so printing takes time quadratic in the
        // row length.
        for (int i = 0; i < size; i++) {
            SolverVariable variable = this.variables.getVariable(i);
            if (variable == null) {
                continue;
            } else {
                int current = this.variables.head;
                int i2 = 0;
                float amount = 0.0f;
                while (true) {
                    if (current == -1 || i2 >= this.variables.size) {
                        break;
                    } else {
                        if (i2 == i) {
                            amount = this.variables.coefficients[current];
                            break;
                        } else {
                            i2++;
                            current = this.variables.nextIndices[current];
                        }
                    }
                }
                if (amount != 0.0f) {
                    if (!z) {
                        if (amount < 0.0f) {
                            str = str + "- ";
                            amount *= -1.0f;
                        }
                        z = true;
                    } else if (amount > 0.0f) {
                        str = str + " + ";
                    } else {
                        str = str + " - ";
                        amount *= -1.0f;
                    }
                    str = amount == 1.0f ? str + variable : str + amount + " " + variable;
                }
            }
        }
        return z ? str : str + "0.0";
    }

    /**
     * Two separate createVariable(i) calls supply the +1 term and the -1 term.
     */
    public final void createRowError(LinearSystem linearSystem, int i) {
        SolverVariable solverVariable = linearSystem.createVariable(i);
        this.variables.put(solverVariable, 1.0f);
        this.variables.put(linearSystem.createVariable(i), -1.0f);
    }

    /**
     * strength 5 gives constant 5 with -sv + sv2 + sv3. strength -5 gives constant 5 with every
     * sign flipped, so the constant is never negative. strength 0 leaves the constant as it was.
     */
    public final void createRowGreaterThan(SolverVariable sv, SolverVariable sv2, SolverVariable sv3, int strength) {
        boolean z = false;
        if (strength != 0) {
            if (strength < 0) {
                strength *= -1;
                z = true;
            }
            this.constant = strength;
        }
        if (!z) {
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
     * Same as createRowGreaterThan, except the sign of the third term is reversed.
     */
    public final void createRowLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = (float) i;
        }
        if (!z) {
            this.variables.put(solverVariable, -1.0f);
            this.variables.put(solverVariable2, 1.0f);
            this.variables.put(solverVariable3, -1.0f);
            return;
        }
        this.variables.put(solverVariable, 1.0f);
        this.variables.put(solverVariable2, -1.0f);
        this.variables.put(solverVariable3, 1.0f);
    }
}
