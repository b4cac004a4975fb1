/*
 * A progression with step 1 that compares by value. Every empty range (start > end) equals every
 * other empty range and hashes to -1. A non-empty range equals another IntRange only with the same
 * start and end.
 */
package app.progression;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            return isEmpty() && ((IntRange) other).isEmpty() || (this.start == ((IntProgression) other).start && this.end == ((IntProgression) other).end);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.start).append("..").append(this.end).toString();
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }
}
