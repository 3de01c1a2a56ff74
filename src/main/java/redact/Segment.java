/*
 * Base for segments in a linked list of Nodes that packs two counters into one atomic int. The
 * bits from 16 up hold a pointer count, and the low bits hold cleaned slots. The segment counts as
 * removed when the packed value equals slotCount(), meaning zero pointers and every slot cleaned,
 * and it has a successor. The tryIncPointers and tryDecPointers methods change the count by 65536,
 * or one pointer each. incPointers adds 1 to the low bits.
 */
package redact;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public abstract class Segment<S extends Segment<S>> extends Node<S> implements Removable {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");
    public final long id;
    // Bits from 16 up count pointers to this segment, the lower bits count cleaned slots
    private volatile int cleanedAndPointers;

    public Segment(long j, S next, int i) {
        super(next);
        this.id = j;
        // The initial pointer count i is shifted into the upper bits, with the cleaned count
        // starting at 0.
        this.cleanedAndPointers = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == slotCount() && getNext() != null;
    }

    public abstract void onCancellation(int i, CoroutineContext coroutineContext);

    public final boolean tryDecPointers() {
        // For example, with slotCount 32, two pointers and 32 cleaned slots, the value is 131104.
        // One call leaves 65568 (false); a second leaves 32 and returns true if a successor
        // exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == slotCount() && getNext() != null;
    }

    public final void incPointers() {
        // This adds 1 to the low bits, not the pointer bits. When the total reaches slotCount(),
        // remove() runs.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == slotCount()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        int i;
        do {
            i = cleanedAndPointersUpdater.get(this);
            // Refuses once the segment is removed; otherwise it retries the compare-and-set until
            // one pointer is added atomically.
            if (i == slotCount() && getNext() != null) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public abstract int slotCount();
}
