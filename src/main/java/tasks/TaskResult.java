/*
 * Read-only view of a finished task's outcome, for continuations.
 */
package tasks;

/**
 * A finished task: whether it succeeded, and its result or the exception it failed with.
 */
public interface TaskResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
