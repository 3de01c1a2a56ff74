/*
 * Holds a dialog's navigation arguments, a session id string and an AxeState, in a map keyed by
 * argument name. fromBundle fills the map and requires both keys to be present and non-null;
 * otherwise it throws IllegalArgumentException. The getters cast the values back out, and equals,
 * hashCode and toString are built from those two getters.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import dev.redact.ipc.AxeState;

import java.io.Serializable;
import java.util.HashMap;

public final class StatsReportDialogArgs implements NavArgs {
    /**
     * A raw map; the getters' casts rely on fromBundle storing only a String under sessionId and
     * an AxeState under state.
     */
    public final HashMap arguments = new HashMap();

    public static StatsReportDialogArgs fromBundle(Bundle bundle) {
        StatsReportDialogArgs statsReportDialogArgs = new StatsReportDialogArgs();
        // sessionId is checked before state, so a bundle missing both keys is reported as missing
        // sessionId.
        if (bundle.containsKey("sessionId")) {
            String string = bundle.getString("sessionId");
            if (string != null) {
                statsReportDialogArgs.arguments.put("sessionId", string);
                if (!bundle.containsKey("state")) {
                    throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(AxeState.class) || Serializable.class.isAssignableFrom(AxeState.class)) {
                    AxeState axeState = (AxeState) bundle.get("state");
                    if (axeState != null) {
                        statsReportDialogArgs.arguments.put("state", axeState);
                        return statsReportDialogArgs;
                    }
                    throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(AxeState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
        }
    }

    public String getSessionId() {
        return (String) this.arguments.get("sessionId");
    }

    public AxeState getState() {
        return (AxeState) this.arguments.get("state");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StatsReportDialogArgs statsReportDialogArgs = (StatsReportDialogArgs) obj;
        // Key presence is compared before values, so an object that maps a key to null differs
        // from one without that key, even though both getters return null.
        if (this.arguments.containsKey("sessionId") != statsReportDialogArgs.arguments.containsKey("sessionId")) {
            return false;
        }
        if (getSessionId() != null) {
            if (!getSessionId().equals(statsReportDialogArgs.getSessionId())) {
                return false;
            }
        } else if (statsReportDialogArgs.getSessionId() != null) {
            return false;
        }
        if (this.arguments.containsKey("state") != statsReportDialogArgs.arguments.containsKey("state")) {
            return false;
        }
        if (getState() != null) {
            if (!getState().equals(statsReportDialogArgs.getState())) {
                return false;
            }
        } else if (statsReportDialogArgs.getState() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With both values null the hash is (0 + 31) * 31 + 0 = 961; objects that are equal share
        // both values and so share a hash.
        return (((getSessionId() != null ? getSessionId().hashCode() : 0) + 31) * 31) + (getState() != null ? getState().hashCode() : 0);
    }

    public String toString() {
        return "StatsReportDialogArgs{sessionId=" + getSessionId() + ", state=" + getState() + "}";
    }
}
