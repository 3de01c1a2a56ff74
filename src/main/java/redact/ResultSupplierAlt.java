/*
 * Provider that returns what the secondary flags service, fetched from its locator, reads.
 */
package redact;

import java.util.List;

public final class ResultSupplierAlt implements Provider2 {
    public static final ResultSupplierAlt INSTANCE = new ResultSupplierAlt();

    @Override
    public final Object get() {
        List entries = ConfigHolder.entries;
        // The located object is cast to SecondaryFlags, so a different registered type throws
        // ClassCastException.
        return ((SecondaryFlags) ServiceLocator2.INSTANCE.get()).read();
    }
}
