/*
 * Hands out ids 1, 2, 3 and so on, and stores each variable at its id in the shared Cache,
 * doubling the array when needed.
 */
package constraint.solver;

import java.util.Arrays;

/**
 * Creates the variables of a system and registers them in its cache.
 */
public class LinearSystem {
    public final Cache cache;
    public int variablesCount = 0;

    public LinearSystem(Cache cache) {
        this.cache = cache;
    }

    /**
     * Creates an error variable (type 4) with the next free id. The strength is not stored.
     */
    public final SolverVariable createVariable(int strength) {
        // The pre-increment means slot 0 never receives a variable.
        SolverVariable variable = new SolverVariable(++variablesCount, 4);
        if (variablesCount >= cache.indexedVariables.length) {
            // E.g. id 32 on a 32-slot array grows it to 64 before the store, so the write below
            // stays in range.
            cache.indexedVariables = Arrays.copyOf(cache.indexedVariables, variablesCount * 2);
        }
        cache.indexedVariables[variablesCount] = variable;
        return variable;
    }
}
