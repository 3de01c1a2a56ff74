package redact;

/**
 * Supplies the user state flag (TraceCompat). With no phenotype service,
 * it is off.
 */
public final class AxeRegistry implements UserStateHolder {
    public static final AxeRegistry registry = new AxeRegistry();

    public final Object current() {
        return this;
    }

    @Override
    public final Object userState() {
        return Boolean.FALSE;
    }
}
