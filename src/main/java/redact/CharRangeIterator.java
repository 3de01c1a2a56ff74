/*
 * Steps through chars from first toward last by step, yielding each value and ending after the one
 * equal to last.
 */
package redact;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends nw {
    public boolean hasNext;
    public int next;
    public final int end;
    public final int step;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.end = last;
        boolean notEmpty = true;
        // The range is empty when first lies past last in the stepping direction, e.g. first 'c',
        // last 'a', step 1; then next starts at last and hasNext is false.
        if (step > 0 ? Intrinsics.compare(first, last) > 0 : Intrinsics.compare(first, last) < 0) {
            notEmpty = false;
        }
        this.hasNext = notEmpty;
        this.next = !notEmpty ? last : first;
    }

    @Override // redact.nw
    public final char a() {
        int current = this.next;
        // Reaching end clears hasNext instead of stepping, so last is yielded once; a further call
        // throws.
        if (current == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + current;
        }
        return (char) current;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNext;
    }
}
