/*
 * Rebuilds navigation arguments from a Bundle and keeps the single required "axe" value in a
 * name-keyed map; fromBundle checks and fills the map, and getAxe, equals, hashCode and toString
 * all read the value back from it.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class AuthBootFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AuthBootFragmentArgs fromBundle(Bundle bundle) {
        AuthBootFragmentArgs __result = new AuthBootFragmentArgs();
        // A missing "axe" entry fails here, before any cast is tried.
        if (!BundleArgs.containsArgument(AuthBootFragmentArgs.class, bundle, "axe")) {
            throw new IllegalArgumentException("Required argument \"axe\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the Axe type, so if Axe implements neither interface every
        // call throws, whatever the bundle holds.
        if (!Parcelable.class.isAssignableFrom(Axe.class) && !Serializable.class.isAssignableFrom(Axe.class)) {
            throw new UnsupportedOperationException(Axe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Axe axe = (Axe) bundle.get("axe");
        // The cast above lets null through, so a null value is rejected separately.
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("axe", axe);
        return __result;
    }

    public Axe getAxe() {
        return (Axe) arguments.get("axe");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AuthBootFragmentArgs that = (AuthBootFragmentArgs) object;
        // The map is public, so an instance can lack the key; key presence is compared before the
        // values.
        if (arguments.containsKey("axe") != that.arguments.containsKey("axe")) {
            return false;
        }
        if (getAxe() != null ? !getAxe().equals(that.getAxe()) : that.getAxe() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null axe gives 31 * 1 + 0 = 31, so two null values hash alike, as equals treats them
        // as equal.
        result = 31 * result + (getAxe() != null ? getAxe().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthBootFragmentArgs{"
                + "axe=" + getAxe()
                + "}";
    }
}
