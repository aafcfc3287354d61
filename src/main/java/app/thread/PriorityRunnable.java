/*
 * Wraps a task so that it runs at Android's background thread priority on whichever thread
 * executes it.
 */
package app.thread;

public final class PriorityRunnable implements Runnable {
      public final Runnable runnable;

      public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
      }

      @Override public final void run() {
        // Lowers the calling thread's priority before the task runs, and leaves it lowered
        // afterwards.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
      }
    }
