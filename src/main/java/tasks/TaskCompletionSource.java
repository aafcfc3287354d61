/*
 * Holds a task's outcome in two public fields; each setter overwrites only its own field.
 */
package tasks;

/**
 * Completes a task from outside, with a result or with the exception it failed with.
 */
public final class TaskCompletionSource {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
