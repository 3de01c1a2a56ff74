/*
 * Supplies the base identity from the current identity-settings flag value, read again on every
 * get call.
 */
package redact;

import java.util.List;

public final class ProfileProvider implements ValueProvider {
    public static final ProfileProvider INSTANCE = new ProfileProvider();

    @Override
    public final Object get() {
        List registered = FlagRegistry.registeredFlags;
        return ((IdentitySettings) IdentitySettingsFlags.SUPPLIER.get()).baseIdentity();
    }
}
