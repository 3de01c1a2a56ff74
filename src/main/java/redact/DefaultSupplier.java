/*
 * Returns the shared DefaultValues.value on every call; Holder keeps a single instance.
 */
package redact;

public final class DefaultSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        return DefaultValues.value;
    }

    public static final class Holder {
        public static final DefaultSupplier INSTANCE = new DefaultSupplier();
    }

}
