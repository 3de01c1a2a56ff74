/*
 * Stores one non-null Axe in a public argument map when the action is built and turns it into a
 * Bundle on request. toBundle() chooses Parcelable or Serializable storage by checking the Axe
 * class itself, not the instance. equals() and hashCode() depend only on that one argument. The
 * hash also adds the action id as a constant.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action that carries one required "axe" argument. getActionId() gives the action id and toBundle()
 * builds the argument bundle.
 */
public final class ActionBasicAuthBootToBasicAuth implements ActionArgs {
    public final HashMap arguments;

    public ActionBasicAuthBootToBasicAuth(Axe axe) {
        this.arguments = new HashMap();
        // The check runs before the put, so a rejected call never leaves a null entry. A
        // successfully constructed instance starts with a non-null axe under the key.
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("axe", axe);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("axe")) {
            Axe axe = (Axe) this.arguments.get("axe");
            // The test uses Axe.class, so every instance takes the same branch. A Parcelable Axe
            // class goes to putParcelable. Otherwise a Serializable class goes to putSerializable,
            // and any other class throws. A null value skips the first branch and is stored
            // through putParcelable.
            if (!Parcelable.class.isAssignableFrom(Axe.class) && axe != null) {
                if (Serializable.class.isAssignableFrom(Axe.class)) {
                    bundle.putSerializable("axe", (Serializable) Serializable.class.cast(axe));
                } else {
                    throw new UnsupportedOperationException(Axe.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("axe", (Parcelable) Parcelable.class.cast(axe));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_basic_auth_boot_to_basic_auth;
    }

    public final Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = ActionBasicAuthBootToBasicAuth.class;
            if (cls != cls2) {
                return false;
            }
            ActionBasicAuthBootToBasicAuth actionBasicAuthBootToBasicAuth = (ActionBasicAuthBootToBasicAuth) obj;
            // An instance whose "axe" key was removed from the public map is never equal to one
            // that still holds the key, even when both getAxe() calls return null.
            if (this.arguments.containsKey("axe") != actionBasicAuthBootToBasicAuth.arguments.containsKey("axe")) {
                return false;
            }
            return getAxe() != null ? getAxe().equals(actionBasicAuthBootToBasicAuth.getAxe()) : actionBasicAuthBootToBasicAuth.getAxe() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the action id + (axeHash + 31) * 31. With a null axe it is the action id +
        // 961.
        return R.id.action_basic_auth_boot_to_basic_auth + (((getAxe() != null ? getAxe().hashCode() : 0) + 31) * 31);
    }

    @Override
    public final String toString() {
        return "ActionBasicAuthBootToBasicAuth(actionId=" + "2131361860" + "){axe=" + getAxe() + "}";
    }
}
