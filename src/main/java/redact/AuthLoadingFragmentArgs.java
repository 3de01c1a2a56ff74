/*
 * Reads the two required navigation arguments, "axe" and "data", from a Bundle into a map and
 * exposes them through typed getters, with value-based equals, hashCode and toString. fromBundle
 * throws if either key is missing or holds null, so an instance it builds holds both entries.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import dev.redact.auth.base.exec.WebExtractedContent;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class AuthLoadingFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AuthLoadingFragmentArgs fromBundle(Bundle bundle) {
        AuthLoadingFragmentArgs args = new AuthLoadingFragmentArgs();
        // The checks run in a fixed order: a missing or null "axe" fails before "data" is
        // examined.
        if (BundleArgs.containsArgument(AuthLoadingFragmentArgs.class, bundle, "axe")) {
            // The check is made on the declared class, not on the value, so it gives the same
            // answer for every bundle and throws only if Axe is neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(Axe.class) && !Serializable.class.isAssignableFrom(Axe.class)) {
                throw new UnsupportedOperationException(Axe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns an untyped object, so a stored value of another type fails this
            // cast with ClassCastException before the null check runs.
            Axe axe = (Axe) bundle.get("axe");
            if (axe == null) throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
            args.arguments.put("axe", axe);
        } else {
            throw new IllegalArgumentException("Required argument \"axe\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("data")) {
            if (!Parcelable.class.isAssignableFrom(WebExtractedContent.class) && !Serializable.class.isAssignableFrom(WebExtractedContent.class)) {
                throw new UnsupportedOperationException(WebExtractedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            WebExtractedContent content = (WebExtractedContent) bundle.get("data");
            if (content == null) throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            args.arguments.put("data", content);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public final Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    public final WebExtractedContent getData() {
        return (WebExtractedContent) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AuthLoadingFragmentArgs.class != obj.getClass()) return false;
        AuthLoadingFragmentArgs args = (AuthLoadingFragmentArgs) obj;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // are told apart; the values use null-safe equals.
        if (this.arguments.containsKey("axe") != args.arguments.containsKey("axe")) return false;
        if (getAxe() != null ? !getAxe().equals(args.getAxe()) : args.getAxe() != null) return false;
        if (this.arguments.containsKey("data") != args.arguments.containsKey("data")) return false;
        if (getData() != null ? !getData().equals(args.getData()) : args.getData() != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds axe, then data, with factor 31 over a seed of 1 and counts null as 0. Example:
        // with both null the result is (0 + 31) * 31 + 0 = 961.
        return (getData() != null ? getData().hashCode() : 0) + ((getAxe() != null ? getAxe().hashCode() : 0) + 31) * 31;
    }

    @Override
    public final String toString() {
        return "AuthLoadingFragmentArgs{axe=" + getAxe() + ", data=" + getData() + "}";
    }
}
