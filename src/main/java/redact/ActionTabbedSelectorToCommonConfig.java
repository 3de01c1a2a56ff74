/*
 * Navigation arguments for one fixed action: an axe, a page number and a premium flag, kept in a
 * map and turned into an Android Bundle. The constructor always stores all three keys, so the
 * getters, equals, hashCode and toString can unbox them without a missing-key check. toBundle
 * writes the axe as Parcelable or Serializable, depending on which interface the Axe class
 * implements. getActionId reports the navigation id that the bundle goes with.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTabbedSelectorToCommonConfig implements ActionArgs {
    /**
     * Raw map keyed by argument name; the constructor fills it and every accessor reads from it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Parcelable is tested first, and a null axe also goes through putParcelable, so null
        // never reaches the Serializable check or the exception.
        if (hashMap.containsKey("axe")) {
            Axe axe = (Axe) hashMap.get("axe");
            if (Parcelable.class.isAssignableFrom(Axe.class) || axe == null) {
                bundle.putParcelable("axe", (Parcelable) Parcelable.class.cast(axe));
            } else if (!Serializable.class.isAssignableFrom(Axe.class)) {
                throw new UnsupportedOperationException(Axe.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                bundle.putSerializable("axe", (Serializable) Serializable.class.cast(axe));
            }
        }
        if (hashMap.containsKey("page")) {
            // Unboxing throws if "page" was stored as null, which the constructor never does
            // because it boxes a primitive int.
            bundle.putInt("page", ((Integer) hashMap.get("page")).intValue());
        }
        if (hashMap.containsKey("premium")) {
            bundle.putBoolean("premium", ((Boolean) hashMap.get("premium")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tabbed_selector_to_common_config;
    }

    public final Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    public final int getPage() {
        return ((Integer) this.arguments.get("page")).intValue();
    }

    public final boolean isPremium() {
        return ((Boolean) this.arguments.get("premium")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionTabbedSelectorToCommonConfig.class != object.getClass()) {
            return false;
        }
        ActionTabbedSelectorToCommonConfig actionTabbedSelectorToCommonConfig = (ActionTabbedSelectorToCommonConfig) object;
        HashMap hashMap = this.arguments;
        // Key presence is compared before the values, so a holder without "axe" is not equal to
        // one that holds a null axe.
        if (hashMap.containsKey("axe") != actionTabbedSelectorToCommonConfig.arguments.containsKey("axe")) {
            return false;
        }
        if (getAxe() != null) {
            if (!getAxe().equals(actionTabbedSelectorToCommonConfig.getAxe())) {
                return false;
            }
        } else if (actionTabbedSelectorToCommonConfig.getAxe() != null) {
            return false;
        }
        // getPage and isPremium unbox, so this comparison relies on both maps holding page and
        // premium, as the constructor guarantees.
        if (hashMap.containsKey("page") != actionTabbedSelectorToCommonConfig.arguments.containsKey("page") || getPage() != actionTabbedSelectorToCommonConfig.getPage() || hashMap.containsKey("premium") != actionTabbedSelectorToCommonConfig.arguments.containsKey("premium") || isPremium() != actionTabbedSelectorToCommonConfig.isPremium()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds axe, page and premium with multiplier 31, starting from axe hash plus 31. With a
        // zero axe hash, page 2 and premium true this gives ((31*31)+2)*31+1 = 29854.
        int hashCode = (((((getAxe() != null ? getAxe().hashCode() : 0) + 31) * 31) + getPage()) * 31) + (isPremium() ? 1 : 0);
        // Mixes in the same constant that toString prints as actionId.
        return (hashCode * 31) + 2131361921;
    }

    @Override
    public final String toString() {
        return "ActionTabbedSelectorToCommonConfig(actionId=2131361921){axe=" + getAxe() + ", page=" + getPage() + ", premium=" + isPremium() + "}";
    }

    public ActionTabbedSelectorToCommonConfig(Axe axe, int i, boolean z) {
        // The null check comes before any map write, so a failed construction leaves no partially
        // filled map.
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        HashMap hashMap = this.arguments;
        hashMap.put("axe", axe);
        hashMap.put("page", Integer.valueOf(i));
        hashMap.put("premium", Boolean.valueOf(z));
    }
}
