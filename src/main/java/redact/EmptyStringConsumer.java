/*
 * Takes one argument, casts it to String, and returns Unit from k.
 */
package redact;

import kotlin.Unit;

public final class EmptyStringConsumer extends ut1 implements o81 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer(1);

    @Override
    public final Object k(Object t) {
        // A non-String argument fails here with ClassCastException.
        Intrinsics.checkNotNullParameter("", (String) t);
        return Unit.INSTANCE;
    }

    public EmptyStringConsumer(int i) {
        super(i);
    }
}
