package redact;

import kotlin.Unit;

/**
 * The date range picker's change callback until one is set: it drops the range.
 */
public final class DefaultDateCallback extends Lambda implements FileCallback2 {
    public static final DefaultDateCallback INSTANCE = new DefaultDateCallback();

    public DefaultDateCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object range) {
        return Unit.INSTANCE;
    }
}
