package redact;

/**
 * Supplies the primary flags (ResultSupplier). With no phenotype service, it is off.
 */
public final class PrimaryServiceLocator implements ValueProvider<Object>, PrimaryFlags {
    public static final PrimaryServiceLocator INSTANCE = new PrimaryServiceLocator();

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object read() {
        return Boolean.FALSE;
    }
}
