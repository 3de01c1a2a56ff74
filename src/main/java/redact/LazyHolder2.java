/*
 * Process-wide singleton that hands out a FlagProvider held by a LazyValue built around a
 * MeasurementFlags2 instance. isEnabled reads the flag through INSTANCE.
 */
package redact;

public final class LazyHolder2 implements ValueProvider {
    public static final LazyHolder2 INSTANCE = new LazyHolder2();
    public final LazyValue lazyValue;

    public LazyHolder2() {
        MeasurementFlags2 flags = new MeasurementFlags2();
        lazyValue = new LazyValue<>(flags);
    }

    public static boolean isEnabled() {
        return ((FlagProvider) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FlagProvider) lazyValue.value;
    }
}
