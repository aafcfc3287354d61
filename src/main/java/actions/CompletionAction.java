/*
 * Does nothing when run. The kind field is stored but never read, so every instance behaves the
 * same.
 */
package actions;

import io.reactivex.functions.Action;

/**
 * An onComplete that does nothing (kind 1: the browser list's first-run insert).
 */
public final class CompletionAction implements Action {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
