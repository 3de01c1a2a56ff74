package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import dev.redact.core.data.entity.model.AxeMode;

/**
 * The arguments of the start dialog: the axe and the mode whose setup JS accepted.
 */
public final class StartRedactArgs implements NavArgs {
    public final String axeId;
    public final AxeMode mode;

    public StartRedactArgs(String axeId, AxeMode mode) {
        this.axeId = axeId;
        this.mode = mode;
    }

    /** Read by navArgs. */
    public static StartRedactArgs fromBundle(Bundle bundle) {
        return new StartRedactArgs(bundle.getString("axeId"), (AxeMode) bundle.getSerializable("mode"));
    }

    public String getAxeId() {
        return axeId;
    }

    public AxeMode getMode() {
        return mode;
    }
}
