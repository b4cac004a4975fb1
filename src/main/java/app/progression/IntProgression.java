/*
 * An immutable arithmetic sequence of ints from start toward end in steps of step, iterated by
 * IntProgressionIterator. The constructor moves end onto the last value actually reached from
 * start, so the iterator can stop on exact equality with end instead of a range check. It rejects
 * a step of zero and a step of Integer.MIN_VALUE. When start is already past end in the step's
 * direction, end is kept as given, and the iterator treats the progression as empty.
 */
package app.progression;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    /**
     * After construction this is the last element reached from start, unless the progression is
     * empty, in which case it is the end that was passed in.
     */
    public final int end;

    public final int start;
    public final int step;

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator, so the progression can be walked any number of
        // times.
        return new IntProgressionIterator(this.start, this.end, this.step);
    }

    public IntProgression(int start, int end, int step) {
        if (step != 0) {
            if (step != Integer.MIN_VALUE) {
                this.start = start;
                // move end onto the last value reachable from start with this step
                if (step > 0) {
                    if (start < end) {
                        // Java's % keeps the dividend's sign, so each remainder is shifted into
                        // 0..step-1. Example: start 0, end 10, step 3 gives endMod 1, startMod 0,
                        // diff 1, so end becomes 9 and the values are 0, 3, 6, 9.
                        int endMod = end % step;
                        if (endMod < 0) {
                            endMod += step;
                        }
                        int startMod = start % step;
                        if (startMod < 0) {
                            startMod += step;
                        }
                        int diff = (endMod - startMod) % step;
                        if (diff < 0) {
                            diff += step;
                        }
                        end -= diff;
                    }
                } else {
                    if (step >= 0) {
                        throw new IllegalArgumentException("Step is zero.");
                    }
                    if (start > end) {
                        // Negation cannot overflow because Integer.MIN_VALUE was rejected before
                        // this point. Example: start 10, end 0, step -3 gives startMod 1, endMod
                        // 0, diff 1, so end becomes 1 and the values are 10, 7, 4, 1.
                        int negStep = -step;
                        int startMod = start % negStep;
                        if (startMod < 0) {
                            startMod += negStep;
                        }
                        int endMod = end % negStep;
                        if (endMod < 0) {
                            endMod += negStep;
                        }
                        int diff = (startMod - endMod) % negStep;
                        if (diff < 0) {
                            diff += negStep;
                        }
                        end += diff;
                    }
                }
                this.end = end;
                this.step = step;
                return;
            }
            // -Integer.MIN_VALUE overflows back to itself, so that step could not be turned into a
            // positive modulus.
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        throw new IllegalArgumentException("Step must be non-zero.");
    }
}
