/*
 * Callback that receives a finished task and returns any value.
 */
package tasks;

/**
 * Runs once a task has finished, with the finished task.
 */
public interface TaskContinuation {
    Object then(TaskResult task);
}
