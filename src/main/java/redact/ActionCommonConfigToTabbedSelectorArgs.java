/*
 * Holds the three arguments of one navigation action (an Axe, a page index and a premium flag) in
 * a map, and turns them into a Bundle for the destination. The constructor fills the map, and
 * toBundle reads it back out under the Bundle keys "axe", "actionId" and "isPremium". The getters,
 * equals, hashCode and toString all read the same map, so two instances built from equal inputs
 * compare equal.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The action id returned by getActionId is fixed, so only the map contents tell two instances
 * apart.
 */
public final class ActionCommonConfigToTabbedSelectorArgs implements ActionArgs {
    /**
     * The constructor stores all three keys, so the containsKey checks below always succeed, and
     * the getters can unbox without null checks.
     */
    public final HashMap arguments;

    public ActionCommonConfigToTabbedSelectorArgs(Axe axe, int i, boolean z) {
        this.arguments = new HashMap();
        // Only axe needs this check, because page and premium arrive as primitives and are boxed,
        // so they can never be null in the map.
        if (axe == null) {
            throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("axe", axe);
        this.arguments.put("page", Integer.valueOf(i));
        this.arguments.put("premium", Boolean.valueOf(z));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("axe")) {
            Axe axe = (Axe) this.arguments.get("axe");
            // A null axe would also take the Parcelable branch, since casting null succeeds.
            // Otherwise Serializable is tried, and a type with neither interface fails at
            // conversion time rather than at construction.
            if (Parcelable.class.isAssignableFrom(Axe.class) || axe == null) {
                bundle.putParcelable("axe", (Parcelable) Parcelable.class.cast(axe));
            } else {
                if (!Serializable.class.isAssignableFrom(Axe.class)) {
                    throw new UnsupportedOperationException(Axe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("axe", (Serializable) Serializable.class.cast(axe));
            }
        }
        if (this.arguments.containsKey("page")) {
            // The page value is written under the Bundle key "actionId", not "page", so the
            // receiver must read it by that key.
            bundle.putInt("actionId", ((Integer) this.arguments.get("page")).intValue());
        }
        if (this.arguments.containsKey("premium")) {
            // The premium flag likewise goes under "isPremium" rather than "premium".
            bundle.putBoolean("isPremium", ((Boolean) this.arguments.get("premium")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_common_config_to_tabbed_selector;
    }

    public Axe getAxe() {
        return (Axe) this.arguments.get("axe");
    }

    public int getPage() {
        return ((Integer) this.arguments.get("page")).intValue();
    }

    public boolean isPremium() {
        return ((Boolean) this.arguments.get("premium")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionCommonConfigToTabbedSelectorArgs.class != object.getClass()) {
            return false;
        }
        ActionCommonConfigToTabbedSelectorArgs actionCommonConfigToTabbedSelectorArgs = (ActionCommonConfigToTabbedSelectorArgs) object;
        if (this.arguments.containsKey("axe") != actionCommonConfigToTabbedSelectorArgs.arguments.containsKey("axe")) {
            return false;
        }
        // Compares the axes null-safely: equal when both are null, or when this axe's equals
        // accepts the other.
        if (getAxe() != null ? !getAxe().equals(actionCommonConfigToTabbedSelectorArgs.getAxe()) : actionCommonConfigToTabbedSelectorArgs.getAxe() != null) {
            return false;
        }
        // The containsKey comparisons always match for objects built by the constructor, so in
        // practice only the page and premium values decide the result here.
        if (this.arguments.containsKey("page") != actionCommonConfigToTabbedSelectorArgs.arguments.containsKey("page") || getPage() != actionCommonConfigToTabbedSelectorArgs.getPage() || this.arguments.containsKey("premium") != actionCommonConfigToTabbedSelectorArgs.arguments.containsKey("premium") || isPremium() != actionCommonConfigToTabbedSelectorArgs.isPremium()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int axeHashCode = getAxe() != null ? getAxe().hashCode() : 0;
        // Hash example: with an axe hash of 0, page 2 and premium true, the steps are 31*31=961,
        // +2=963, *31=29853, +1=29854, *31=925474, and then the same constant that toString prints
        // as actionId is added.
        return ((((((axeHashCode + 31) * 31) + getPage()) * 31) + (isPremium() ? 1 : 0)) * 31) + 2131361865;
    }

    @Override
    public String toString() {
        return "ActionCommonConfigToTabbedSelector(actionId=2131361865){axe=" + getAxe() + ", page=" + getPage() + ", premium=" + isPremium() + '}';
    }
}
