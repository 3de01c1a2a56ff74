package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of the options destination: the id of the axe whose redaction is set up.
 */
public final class RedactOptionsArgs implements NavArgs {
    public final String axeId;

    public RedactOptionsArgs(String axeId) {
        this.axeId = axeId;
    }

    /** Read by navArgs. */
    public static RedactOptionsArgs fromBundle(Bundle bundle) {
        return new RedactOptionsArgs(bundle.getString("axeId"));
    }

    public String getAxeId() {
        return axeId;
    }
}
