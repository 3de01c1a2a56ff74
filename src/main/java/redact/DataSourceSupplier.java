/*
 * Supplies DataSourceFlags through ValueProvider: the instance wraps a DataSourceFlagsImpl in a
 * LazyValue, and get returns that wrapper's value field after a cast.
 */
package redact;

public final class DataSourceSupplier implements ValueProvider {
    public static final DataSourceSupplier INSTANCE = new DataSourceSupplier();
    public final LazyValue delegate;

    public DataSourceSupplier() {
        DataSourceFlagsImpl source = new DataSourceFlagsImpl();
        delegate = new LazyValue<>(source);
    }

    @Override
    public final Object get() {
        return (DataSourceFlags) delegate.value;
    }
}
