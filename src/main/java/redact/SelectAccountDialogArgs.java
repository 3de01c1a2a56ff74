/*
 * Navigation arguments for a dialog, holding one required, non-null Axe under the key "axe".
 * fromBundle validates the bundle and fills the map, and getAxe reads the value back. equals,
 * hashCode and toString are all built from that single entry.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectAccountDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SelectAccountDialogArgs fromBundle(Bundle bundle) {
        SelectAccountDialogArgs selectAccountDialogArgs = new SelectAccountDialogArgs();
        // Checks run in order: key present, Axe type Parcelable or Serializable, value non-null.
        // Each failure throws before the map is touched.
        if (!BundleArgs.containsArgument(SelectAccountDialogArgs.class, bundle, "axe")) {
            throw new IllegalArgumentException("Required argument \"axe\" is missing and does not have an android:defaultValue");
        }
        // This tests the class rather than the value, so the result is the same for every bundle.
        if (!Parcelable.class.isAssignableFrom(Axe.class) && !Serializable.class.isAssignableFrom(Axe.class)) {
            throw new UnsupportedOperationException(Axe.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Axe axe = (Axe) bundle.get("axe");
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        selectAccountDialogArgs.arguments.put("axe", axe);
        return selectAccountDialogArgs;
    }

    public Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && SelectAccountDialogArgs.class == obj.getClass()) {
                SelectAccountDialogArgs selectAccountDialogArgs = (SelectAccountDialogArgs) obj;
                // Two instances differ if only one holds the key, even when getAxe returns null
                // for both.
                if (this.arguments.containsKey("axe") != selectAccountDialogArgs.arguments.containsKey("axe")) {
                    return false;
                }
                if (getAxe() == null ? selectAccountDialogArgs.getAxe() != null : !getAxe().equals(selectAccountDialogArgs.getAxe())) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 31 plus the axe's hash, or 31 when there is none; equal instances hold equal axes,
        // so they get equal hashes.
        return 31 + (getAxe() != null ? getAxe().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SelectAccountDialogArgs{axe=" + getAxe() + "}";
    }
}
