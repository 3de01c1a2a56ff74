package redact;

/**
 * Supplies the thing source flag (ThingSourceProvider). With no phenotype service, it is off.
 */
public final class ThingSourceFlagSupplier implements ValueProvider<Object>, ThingSourceFlags {
    public static final ThingSourceFlagSupplier INSTANCE = new ThingSourceFlagSupplier();

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object getThingSource() {
        return Boolean.FALSE;
    }
}
