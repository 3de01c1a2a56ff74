/*
 * Reads loading_session's navigation arguments from a Bundle and rejects a missing or null axe, so
 * getAxe never returns null.
 */
package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import dev.redact.core.data.entity.model.Axe;

/**
 * The arguments of loading_session: the axe whose running session is looked up.
 */
public final class LoadingSessionArgs implements NavArgs {
    private final Axe axe;

    /**
     * Private, so instances come only from fromBundle, after it has validated the axe.
     */
    private LoadingSessionArgs(Axe axe) {
        this.axe = axe;
    }

    /** axe is required and non-null. */
    public static LoadingSessionArgs fromBundle(Bundle bundle) {
        // A missing key and a key mapped to null are checked separately, so each gets its own
        // message.
        if (!bundle.containsKey("axe")) {
            throw new IllegalArgumentException("Required argument \"axe\" is missing and does not have an android:defaultValue");
        }
        Axe axe = (Axe) bundle.getSerializable("axe");
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        return new LoadingSessionArgs(axe);
    }

    public Axe getAxe() {
        return axe;
    }
}
