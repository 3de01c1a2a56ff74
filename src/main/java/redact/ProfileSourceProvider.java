/*
 * A singleton provider whose get reads the profile source from the flags returned by
 * ProfileSourceFlagSupplier on every call.
 */
package redact;

import java.util.List;

public final class ProfileSourceProvider implements Provider2 {
    public static final ProfileSourceProvider INSTANCE = new ProfileSourceProvider();

    @Override // redact.Provider2
    public Object get() {
        List flags = FlagRegistry.flags;
        return ((ProfileSourceFlags) ProfileSourceFlagSupplier.INSTANCE.get()).getProfileSource();
    }
}
