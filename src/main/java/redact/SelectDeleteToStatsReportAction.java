/*
 * Navigation arguments for one action: a non-null session id and state, kept in a string-keyed map
 * that toBundle, equals, hashCode and toString read through the keys or the two getters.
 * getActionId ties the action to a single navigation resource id.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.ipc.AxeState;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectDeleteToStatsReportAction implements ActionArgs {
    /**
     * The map is public and mutable, so the key-presence checks below can differ between instances
     * even though the constructor stores both keys.
     */
    public final HashMap arguments = new HashMap();

    public final String getSessionId() {
        return (String) arguments.get("sessionId");
    }

    public final AxeState getState() {
        return (AxeState) arguments.get("state");
    }

    public SelectDeleteToStatsReportAction(String sessionId, AxeState state) {
        // Each null argument throws before it is stored, and the session id is checked first, so a
        // null session fails even when state is also null.
        if (sessionId == null) {
            throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("sessionId", sessionId);
        if (state == null) {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        arguments.put("state", state);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("sessionId")) {
            String sessionId = (String) arguments.get("sessionId");
            bundle.putString("sessionId", sessionId);
        }
        if (arguments.containsKey("state")) {
            AxeState state = (AxeState) arguments.get("state");
            // Parcelable is checked first, and a null state also takes this branch and is stored
            // as a null Parcelable; if AxeState were neither type, toBundle would throw.
            if (Parcelable.class.isAssignableFrom(AxeState.class) || state == null) {
                bundle.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
            } else if (Serializable.class.isAssignableFrom(AxeState.class)) {
                bundle.putSerializable("state", (Serializable) Serializable.class.cast(state));
            } else {
                throw new UnsupportedOperationException(AxeState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_select_delete_to_stats_report;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectDeleteToStatsReportAction that = (SelectDeleteToStatsReportAction) object;
        // Two actions are equal only when each key is present in both or in neither and the stored
        // values match null-safely.
        if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
            return false;
        }
        if (getSessionId() != null) {
            if (!getSessionId().equals(that.getSessionId())) {
                return false;
            }
        } else if (that.getSessionId() != null) {
            return false;
        }
        if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
            return false;
        }
        if (getState() != null) {
            return getState().equals(that.getState());
        }
        return that.getState() == null;
    }

    @Override
    public final int hashCode() {
        // The session hash is seeded as (h + 31) * 31, so a null session id gives (0 + 31) * 31 =
        // 961 before HashUtil.combine mixes in the state hash, 31 and the action id.
        return HashUtil.combine(((getSessionId() != null ? getSessionId().hashCode() : 0) + 31) * 31, getState() != null ? getState().hashCode() : 0, 31, R.id.action_select_delete_to_stats_report);
    }

    @Override
    public final String toString() {
        return "ActionSelectDeleteToStatsReport(actionId=2131361916){sessionId=" + getSessionId() + ", state=" + getState() + "}";
    }
}
