/*
 * Checks IntProgression and IntRange: which values iteration yields, what happens at the end of
 * iteration, which steps are refused, and how empty ranges compare for equality.
 */
package app.progression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public class IntProgressionTest {

    static List<Integer> values(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void iteratesToTheEndAlignedToTheStep() {
        // The last value is the last step that does not pass the end. From 0 by 3, 12 would pass
        // 10, so 9 ends it; from 10 by -3, the next value -2 would pass 0, so 1 ends it.
        assertEquals(List.of(0, 3, 6, 9), values(new IntProgression(0, 10, 3)));
        assertEquals(List.of(10, 7, 4, 1), values(new IntProgression(10, 0, -3)));
        assertEquals(List.of(-5, -2), values(new IntProgression(-5, -1, 3)));
        // A range ending at Integer.MAX_VALUE must stop after that value rather than overflow to
        // Integer.MIN_VALUE and go on.
        assertEquals(List.of(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), values(new IntRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE)));
        assertEquals(List.of(), values(new IntRange(1, 0)));
    }

    @Test
    public void nextIntPastTheEndThrows() {
        // The cast lets nextInt be called directly. The range 4..4 holds only 4, so the second
        // call runs past the end.
        IntIterator iterator = (IntIterator) new IntRange(4, 4).iterator();
        assertEquals(4, iterator.nextInt());
        assertThrows(NoSuchElementException.class, iterator::nextInt);
        assertThrows(NoSuchElementException.class, () -> new IntRange(4, 3).iterator().next());
    }

    @Test
    public void rejectsStepZeroAndMinValue() {
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 5, 0));
        // Integer.MIN_VALUE is refused like 0, since negating it overflows back to itself.
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(5, 0, Integer.MIN_VALUE));
    }

    @Test
    public void emptyRangesAreEqual() {
        // Any two empty ranges are equal whatever their bounds, and their hash codes must agree as
        // well.
        assertEquals(new IntRange(5, 1), new IntRange(3, 0));
        assertEquals(new IntRange(5, 1).hashCode(), new IntRange(3, 0).hashCode());
        assertEquals(new IntRange(1, 5), new IntRange(1, 5));
        assertNotEquals(new IntRange(1, 5), new IntRange(1, 6));
    }
}
