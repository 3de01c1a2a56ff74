package redact;

import java.util.AbstractList;

/**
 * Base of FloatArrayList and LazyStringArrayList: a list that can be frozen, mutable or not from
 * its construction.
 */
public abstract class AbstractFloatList extends AbstractList implements MutableProtobufList {
    public boolean isMutable;

    public AbstractFloatList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }
}
