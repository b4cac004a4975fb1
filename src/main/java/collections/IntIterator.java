package collections;

import java.util.Iterator;

/**
 * An iterator over ints that gives them unboxed through {@link #nextInt()}.
 */
public abstract class IntIterator implements Iterator<Integer> {

    @Override
    public final Integer next() {
        return nextInt();
    }

    public abstract int nextInt();
}
