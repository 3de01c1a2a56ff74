/*
 * Provider that returns what the primary flags service, fetched from its locator, reads.
 */
package redact;

import java.util.List;

public final class ResultSupplier implements Provider2 {
    public static final ResultSupplier INSTANCE = new ResultSupplier();

    @Override
    public final Object get() {
        List entries = ConfigHolder.entries;
        // The located object is cast to PrimaryFlags, so a different registered type throws
        // ClassCastException.
        return ((PrimaryFlags) PrimaryServiceLocator.INSTANCE.get()).read();
    }
}
