/*
 * Lets one object fill both subscribe slots of an Rx chain. kind is stored, but neither method
 * reads it.
 */
package app.events;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Shared Rx callback for the PIN, question and bookmark loads (kinds 1 to 4): as onError it
 * prints the error, as onComplete it does nothing.
 */
public final class QuestionsSaveTask implements Consumer, Action {
    public final int kind;

    public QuestionsSaveTask(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a Throwable, because it is cast without a check; its stack trace goes
     * to standard error.
     */
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public final void run() {
    }
}
