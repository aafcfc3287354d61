/*
 * A variable with a fixed id and type, plus the rows that reference it. addToRow skips duplicates,
 * so rows acts as a set that keeps insertion order.
 */
package constraint.solver;

import java.util.ArrayList;

/**
 * A variable of the solver. type 3 marks a slack variable and type 4 an error variable; only those
 * two may be chosen as pivots.
 */
public class SolverVariable {
    public final int id;
    public final int type;
    /**
     * How many rows hold this variable.
     */
    public int usageInRowCount = 0;
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public final void addToRow(ArrayRow row) {
        // contains is a linear scan, so each add costs time in proportion to the rows already
        // held.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(ArrayRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        // Prints only the id, e.g. 7.
        return "" + id;
    }
}
