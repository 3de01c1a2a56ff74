/*
 * Carries the single navigation argument, an Axe, for the action from the loading screen to the
 * redact screen, and packs it into a Bundle. The constructor requires a non-null axe, so a freshly
 * built object holds it under the key axe. toBundle, equals, hashCode and toString all read it
 * through that same key.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class LoadingToRedactArgs implements ActionArgs {
    public final HashMap arguments = new HashMap();

    public LoadingToRedactArgs(Axe axe) {
        // A null axe is rejected at construction, before anything is stored.
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("axe", axe);
        }
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("axe")) {
            Axe axe = (Axe) this.arguments.get("axe");
            // The checks are made on the Axe class, not on the instance; a null value is stored as
            // a null Parcelable.
            if (Parcelable.class.isAssignableFrom(Axe.class) || axe == null) {
                bundle.putParcelable("axe", (Parcelable) Parcelable.class.cast(axe));
            } else if (Serializable.class.isAssignableFrom(Axe.class)) {
                bundle.putSerializable("axe", (Serializable) Serializable.class.cast(axe));
            } else {
                // Reached only when Axe is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(Axe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_loading_to_redact;
    }

    public Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && LoadingToRedactArgs.class == obj.getClass()) {
            LoadingToRedactArgs that = (LoadingToRedactArgs) obj;
            // The objects differ if only one holds the axe key; otherwise the axes are compared,
            // with null counting as equal to null.
            if (this.arguments.containsKey("axe") != that.arguments.containsKey("axe")) {
                return false;
            } else {
                return this.getAxe() != null ? this.getAxe().equals(that.getAxe()) : that.getAxe() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the axe hash (0 when null) with the action id, matching equals, which compares
        // only the axe.
        return HashUtil.combine(31, this.getAxe() != null ? this.getAxe().hashCode() : 0, 31, R.id.action_loading_to_redact);
    }

    @Override
    public String toString() {
        return "ActionLoadingToRedact(actionId=2131361888){axe=" + this.getAxe() + "}";
    }
}
