/*
 * Inclusive int range with step one, with value equality in which all empty ranges count as equal.
 */
package ranges;

public final class IntRange extends IntProgression {

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 1..0 equals 5..3; otherwise
            // both bounds must match.
            return !isEmpty() || !((IntRange) obj).isEmpty() ? this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last : true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return !isEmpty() ? (this.first * 31) + this.last : -1;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Prints the raw bounds, so an empty range shows as, for example, 1..0.
        return this.first + ".." + this.last;
    }

    static {
        new IntRange(1, 0);
    }
}
