/*
 * Arguments for the preview-to-start-delete navigation action, holding a non-null AxeMode and an
 * axe id in a string-keyed map. The constructor rejects nulls, toBundle writes both values under
 * the same keys the map uses, and getActionId supplies the matching action resource id. equals,
 * hashCode and toString all read through the typed getters, so they depend only on the map's
 * contents.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.AxeMode;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewToStartDeleteArgs implements ActionArgs {
    /**
     * Keyed by "mode" and "axeId"; these key strings must match across the constructor, the
     * getters, toBundle and equals.
     */
    public final HashMap arguments;

    public PreviewToStartDeleteArgs(AxeMode mode, String axeId) {
        this.arguments = new HashMap();
        // Either null throws IllegalArgumentException, so construction fails unless both values
        // are present.
        if(mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }

        this.arguments.put("mode", mode);
        if(axeId == null) {
            throw new IllegalArgumentException("Argument \"axeId\" is marked as non-null but was passed a null value.");
        }

        this.arguments.put("axeId", axeId);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if(this.arguments.containsKey("mode")) {
            AxeMode mode = (AxeMode)this.arguments.get("mode");
            // A Parcelable type, or a null mode, goes through putParcelable; otherwise a
            // Serializable type uses putSerializable, and a type that is neither throws
            // UnsupportedOperationException.
            if(!Parcelable.class.isAssignableFrom(AxeMode.class) && mode != null) {
                if(Serializable.class.isAssignableFrom(AxeMode.class)) {
                    bundle.putSerializable("mode", Serializable.class.cast(mode));
                }
                else {
                    throw new UnsupportedOperationException(AxeMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            else {
                bundle.putParcelable("mode", Parcelable.class.cast(mode));
            }
        }

        if(this.arguments.containsKey("axeId")) {
            bundle.putString("axeId", (String)this.arguments.get("axeId"));
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_preview_to_start_delete;
    }

    public final String getAxeId() {
        return (String)this.arguments.get("axeId");
    }

    public final AxeMode getMode() {
        return (AxeMode)this.arguments.get("mode");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        // Requires exactly this class, so null and other types are unequal.
        if(o != null && PreviewToStartDeleteArgs.class == o.getClass()) {
            PreviewToStartDeleteArgs other = (PreviewToStartDeleteArgs)o;
            // Each key is compared first by presence, then by value with null-aware equals.
            if(this.arguments.containsKey("mode") != other.arguments.containsKey("mode")) {
                return false;
            }

            if(this.getMode() == null ? other.getMode() != null : !this.getMode().equals(other.getMode())) {
                return false;
            }

            if(this.arguments.containsKey("axeId") != other.arguments.containsKey("axeId")) {
                return false;
            }

            if(this.getAxeId() == null ? other.getAxeId() != null : !this.getAxeId().equals(other.getAxeId())) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The mode and axeId hashes, with 0 standing for null, are folded together with the action
        // id through HashUtil.combine.
        return HashUtil.combine(((this.getMode() == null ? 0 : this.getMode().hashCode()) + 0x1F) * 0x1F, this.getAxeId() == null ? 0 : this.getAxeId().hashCode(), 0x1F, R.id.action_preview_to_start_delete);
    }

    @Override
    public final String toString() {
        return "ActionPreviewToStartDelete(actionId=2131361903){mode=" + this.getMode() + ", axeId=" + this.getAxeId() + "}";
    }
}
