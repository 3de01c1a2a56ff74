/*
 * Backs canDismiss with a phenotype boolean flag that is built in the static initializer under the
 * measurement authority and defaults to true. dismiss does nothing.
 */
package redact;

import android.net.Uri;

public final class SessionFlags implements Dismissible {
    public static final BooleanPhenotypeFlag checkOnResetFlag;

    @Override
    public final boolean canDismiss() {
        return ((Boolean) SessionFlags.checkOnResetFlag.get())
                .booleanValue();
    }

    @Override
    public final void dismiss() {
    }

    static {
        Uri uri = UriFactory.forAuthority("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(null,
                uri, "", "",
                false, false, true, false);
        checkOnResetFlag = flagBuilder
                .createBooleanFlag("measurement.client.sessions.check_on_reset_and_enable2",
                        true);
        // Two more session flags are created on the same builder, both defaulting to true, but
        // this class keeps no reference to them.
        flagBuilder.createBooleanFlag("measurement.client.sessions.check_on_startup", true);
        flagBuilder
                .createBooleanFlag("measurement.client.sessions.start_session_before_view_screen",
                        true);
    }
}
