package redact;

/**
 * Supplies the session flag (ConfigHolder.SUPPLIER, DefaultSessionProvider). With no phenotype service, it is off.
 */
public final class SessionConfigSource implements ValueProvider<Object>, SessionConfig {
    public static final SessionConfigSource INSTANCE = new SessionConfigSource();

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object getSession() {
        return Boolean.FALSE;
    }
}
