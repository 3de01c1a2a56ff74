/*
 * Carries the single required Axe argument for the navigation action whose id is
 * R.id.action_home_to_basic_auth. The constructor stores the axe in the arguments map under "axe".
 * toBundle copies it into a Bundle, and equals, hashCode and toString all read it back through
 * getAxe.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomeToBasicAuth implements ActionArgs {
    public final HashMap arguments;

    /**
     * The map is allocated before the null check, but a null axe throws IllegalArgumentException,
     * so every constructed instance holds a non-null "axe" entry.
     */
    public ActionHomeToBasicAuth(Axe axe) {
        this.arguments = new HashMap();
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("axe", axe);
    }

    @Override // redact.ActionArgs
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("axe")) {
            Axe axe = (Axe) map.get("axe");
            // Parcelable wins: putSerializable is used only when Axe does not implement Parcelable
            // and the value is non-null. In every other case putParcelable is used.
            if (!Parcelable.class.isAssignableFrom(Axe.class) && axe != null) {
                if (!Serializable.class.isAssignableFrom(Axe.class)) {
                    // If Axe implements neither interface, the failure happens here at bundling
                    // time, not in the constructor.
                    throw new UnsupportedOperationException(Axe.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("axe", (Serializable) Serializable.class.cast(axe));
            } else {
                bundle.putParcelable("axe", (Parcelable) Parcelable.class.cast(axe));
            }
        }
        return bundle;
    }

    @Override // redact.ActionArgs
    public final int getActionId() {
        return R.id.action_home_to_basic_auth;
    }

    public final Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionHomeToBasicAuth actionHomeToBasicAuth = (ActionHomeToBasicAuth) obj;
            // Equal means both have or both lack the key, and their axes are equal or both null.
            // The action id is not compared because it is fixed for the class.
            if (this.arguments.containsKey("axe") != actionHomeToBasicAuth.arguments.containsKey("axe")) {
                return false;
            }
            if (getAxe() != null) {
                if (!getAxe().equals(actionHomeToBasicAuth.getAxe())) {
                    return false;
                }
            } else if (actionHomeToBasicAuth.getAxe() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The axe hash, or 0 for a null axe, is passed to HashUtil.combine together with the
        // constant action id.
        return HashUtil.combine(31, getAxe() != null ? getAxe().hashCode() : 0, 31, R.id.action_home_to_basic_auth);
    }

    @Override
    public final String toString() {
        // The id shown is written into the string literal and is not read from
        // R.id.action_home_to_basic_auth.
        return "ActionHomeToBasicAuth(actionId=2131361877){axe=" + getAxe() + "}";
    }
}
