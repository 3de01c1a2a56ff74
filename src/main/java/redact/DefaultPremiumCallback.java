package redact;

import kotlin.Unit;

/**
 * The date range picker's premium lock callback until one is set: it does nothing.
 */
public final class DefaultPremiumCallback extends Lambda implements IdSupplier {
    public static final DefaultPremiumCallback INSTANCE = new DefaultPremiumCallback();

    public DefaultPremiumCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
