/*
 * Walks an aligned progression by comparing each value with last instead of testing bounds, so it
 * assumes last is reachable from start in whole steps.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.last = end;
        boolean notEmpty = true;
        // With a positive step the range is empty when start is past last; with a zero or negative
        // step it is empty when start is below last.
        if (step <= 0 ? start < end : start > end) {
            notEmpty = false;
        }
        this.hasMore = notEmpty;
        // When the range is empty, next is set to last, so a call to nextInt reaches the
        // last-value branch with hasMore false and throws.
        this.next = notEmpty ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching last clears hasMore instead of adding step, so the iterator never steps past
        // last and cannot overflow even when last is Integer.MAX_VALUE.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
