/*
 * Exposes a boolean flag as the active state of a Stoppable2: the flag is built once when the
 * class loads, isActive reads it on each call, and perform does nothing.
 */
package redact;

import android.net.Uri;

public final class RolloutFlagHolder implements Stoppable2 {
    public static final BooleanPhenotypeFlag rolloutFlag;

    static {
        Uri buildAuthority = UriFactory.buildAuthority("com.google.android.gms.measurement");
        rolloutFlag = new FlagBuilder(null, buildAuthority, "", "", false, false, true, false).booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override
    public final void perform() {
    }

    @Override
    public final boolean isActive() {
        // Queried through the flag on every call rather than held in a field of this class.
        return ((Boolean) rolloutFlag.get()).booleanValue();
    }
}
