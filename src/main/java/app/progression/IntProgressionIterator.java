/*
 * Yields the values of a progression one int at a time, starting at start and adding step each
 * time. It relies on end being a value the sequence actually reaches, which IntProgression ensures
 * by adjusting end. The last value is returned when next equals end, and hasNextValue then turns
 * false.
 */
package app.progression;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean hasNextValue;
    public final int step;
    public int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // Empty when start lies beyond end in the step's direction. next is then parked at end, so
        // a nextInt call throws.
        if (step > 0 ? start > end : start < end) {
            this.hasNextValue = false;
            this.next = end;
        } else {
            this.hasNextValue = true;
            this.next = start;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching end returns it once and clears the flag, and the next call throws. Any other
        // value advances next by step.
        if (value == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = value + this.step;
        }
        return value;
    }
}
