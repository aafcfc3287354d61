/*
 * Starts with 32 slots, which LinearSystem grows as ids reach the end.
 */
package constraint.solver;

/**
 * Holds every variable of a system at the index of its id.
 */
public class Cache {
    public SolverVariable[] indexedVariables = new SolverVariable[32];
}
