/*
 * A singleton provider whose get reads the thing source from the flags returned by
 * ThingSourceFlagSupplier on every call.
 */
package redact;

import java.util.List;

public final class ThingSourceProvider implements Provider2 {
    public static final ThingSourceProvider INSTANCE = new ThingSourceProvider();

    @Override // redact.Provider2
    public Object get() {
        List flags = FlagRegistry.flags;
        return ((ThingSourceFlags) ThingSourceFlagSupplier.INSTANCE.get()).getThingSource();
    }
}
