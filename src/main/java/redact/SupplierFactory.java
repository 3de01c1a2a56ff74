package redact;

import javax.inject.Provider;

/**
 * A factory that builds a new value on each get (ServiceFactory2).
 */
public interface SupplierFactory extends Provider<Object> {
}
