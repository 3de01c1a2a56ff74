package redact;

import java.util.AbstractList;

/**
 * Base of the primitive array lists (IntArrayList, LongArrayList, BooleanArrayList): a list that
 * can be frozen. IntArrayList names the flag and its check mutable and ensureMutable.
 */
public abstract class AbstractBooleanList extends AbstractList {
    public boolean isMutable = true;
    public boolean mutable = true;

    public final void ensureIsMutable() {
        if (!isModifiable()) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureMutable() {
        ensureIsMutable();
    }

    public final boolean isModifiable() {
        return isMutable && mutable;
    }

    public final void makeImmutable() {
        isMutable = false;
        mutable = false;
    }
}
