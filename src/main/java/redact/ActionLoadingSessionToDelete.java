/*
 * Navigation action arguments for one destination: the constructor stores a required session id in
 * a map, toBundle copies it into a Bundle under the same key, and getActionId supplies the
 * resource id that goes with that Bundle. equals, hashCode and toString all read the id back
 * through getSessionId, so two instances compare equal when their ids match.
 */
package redact;

import android.os.Bundle;

import dev.redact.app.R;

import java.util.HashMap;

public final class ActionLoadingSessionToDelete implements ActionArgs {
    /**
     * Raw map keyed by argument name; within this class only the constructor writes to it, under
     * "sessionId".
     */
    public final HashMap arguments = new HashMap();

    public ActionLoadingSessionToDelete(String sessionId) {
        if (sessionId != null) {
            this.arguments.put("sessionId", sessionId);
            return;
        }
        // A null id is rejected here, so a newly built instance holds a non-null String under
        // "sessionId".
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sessionId")) {
            bundle.putString("sessionId", (String) this.arguments.get("sessionId"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_loading_session_to_delete;
    }

    public final String getSessionId() {
        return (String) this.arguments.get("sessionId");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ActionLoadingSessionToDelete actionLoadingSessionToDelete = (ActionLoadingSessionToDelete) other;
        if (this.arguments.containsKey("sessionId") != actionLoadingSessionToDelete.arguments.containsKey("sessionId")) {
            return false;
        }
        if (getSessionId() == null ? actionLoadingSessionToDelete.getSessionId() == null : getSessionId().equals(actionLoadingSessionToDelete.getSessionId())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sessionIdHash;
        if (getSessionId() != null) {
            sessionIdHash = getSessionId().hashCode();
        } else {
            sessionIdHash = 0;
        }
        // Mixes the id's hash with the action id, so instances with equal ids hash alike; a null
        // id contributes 0.
        return HashUtil.combine(31, sessionIdHash, 31, R.id.action_loading_session_to_delete);
    }

    @Override
    public final String toString() {
        return "ActionLoadingSessionToDelete(actionId=2131361884){sessionId=" + getSessionId() + "}";
    }
}
