/*
 * Navigation action that carries one non-null Axe argument and packs it into a Bundle for the
 * destination. The argument lives in a map under the key "axe". equals, hashCode and toString all
 * read it from that map, together with the fixed action id.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectAccountDirections implements ActionArgs {
    public final HashMap arguments = new HashMap();

    public SelectAccountDirections(Axe axe) {
        if (axe == null) {
            // Rejecting null here keeps the map entry present and non-null for every instance.
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("axe", axe);
    }

    @Override
    public final int getActionId() {
        return R.id.action_select_account_to_common_redact_graph;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("axe")) {
            Axe axe = (Axe) this.arguments.get("axe");
            // Uses Parcelable when Axe implements it, or when the value is null, and otherwise
            // Serializable. If Axe implements neither, packing fails with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Axe.class) || axe == null) {
                bundle.putParcelable("axe", (Parcelable) Parcelable.class.cast(axe));
            } else if (Serializable.class.isAssignableFrom(Axe.class)) {
                bundle.putSerializable("axe", (Serializable) Serializable.class.cast(axe));
            } else {
                throw new UnsupportedOperationException(Axe.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectAccountDirections selectAccountDirections = (SelectAccountDirections) obj;
        // Both sides are compared first on whether they hold the argument, then on the Axe values
        // themselves.
        if (this.arguments.containsKey("axe") != selectAccountDirections.arguments.containsKey("axe")) {
            return false;
        }
        return getAxe() == null ? selectAccountDirections.getAxe() == null : getAxe().equals(selectAccountDirections.getAxe());
    }

    public final int hashCode() {
        // Combines the argument's hash, or 0 for null, with the action id, so equal directions
        // hash alike.
        return HashUtil.combine(31, getAxe() != null ? getAxe().hashCode() : 0, 31, R.id.action_select_account_to_common_redact_graph);
    }

    public final String toString() {
        return "ActionSelectAccountToCommonRedactGraph(actionId=2131361911){axe=" + getAxe() + "}";
    }
}
