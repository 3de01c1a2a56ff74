/*
 * Supplies DeeplinkFlags through ValueProvider: the instance wraps a BowDeeplinkFlag in a
 * LazyValue, and get returns that wrapper's value field after a cast.
 */
package redact;

public final class ConfigFlagsSupplier implements ValueProvider {
    public static final ConfigFlagsSupplier INSTANCE = new ConfigFlagsSupplier();
    public final LazyValue delegate;

    public ConfigFlagsSupplier() {
        BowDeeplinkFlag source = new BowDeeplinkFlag();
        delegate = new LazyValue<>(source);
    }

    @Override
    public final Object get() {
        return (DeeplinkFlags) delegate.value;
    }
}
