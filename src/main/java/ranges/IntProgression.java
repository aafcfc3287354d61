/*
 * Arithmetic progression of ints from first toward last in non-zero steps, iterated by
 * IntProgressionIterator. The constructor moves last onto a value that is exactly reachable, which
 * the iterator's stop test relies on.
 */
package ranges;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {

    public final int first;
    public final int last;

    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejected because the negative branch negates step, and negating MIN_VALUE overflows back
        // to itself.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // Move the end onto the last value reachable from start in whole steps.
        if (step > 0) {
            // Only non-empty ranges are adjusted. With start >= end the bounds are kept, so for
            // example IntRange(1, 0) keeps last 0 and stays empty.
            if (start < end) {
                // Java's % keeps the sign of the dividend, so each remainder is shifted into [0,
                // step). Example: start 1, end 9, step 3 gives endMod 0, startMod 1, offset -1
                // then 2, and last 7, so the values are 1, 4, 7.
                int endMod = end % step;
                if (endMod < 0) endMod += step;
                int startMod = start % step;
                if (startMod < 0) startMod += step;
                int offset = (endMod - startMod) % step;
                if (offset < 0) offset += step;
                end -= offset;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Example: start 10, end 1, step -4 gives absStep 4, startMod 2, endMod 1, offset 1,
            // and last 2, so the values are 10, 6, 2.
            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                if (startMod < 0) startMod += absStep;
                int endMod = end % absStep;
                if (endMod < 0) endMod += absStep;
                int offset = (startMod - endMod) % absStep;
                if (offset < 0) offset += absStep;
                end += offset;
            }
        }
        this.last = end;
        this.step = step;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
