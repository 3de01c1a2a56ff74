/*
 * Singleton provider whose get returns the session from the config object that
 * ConfigHolder.SUPPLIER supplies, casting that object to SessionConfig.
 */
package redact;

import java.util.List;

public final class DefaultSessionProvider implements Provider2 {
    public static final DefaultSessionProvider INSTANCE;

    static {
        INSTANCE = new DefaultSessionProvider();
    }

    @Override
    public final Object get() {
        List entries = ConfigRegistry.ENTRIES;
        return ((SessionConfig) ConfigHolder.SUPPLIER.get()).getSession();
    }
}
