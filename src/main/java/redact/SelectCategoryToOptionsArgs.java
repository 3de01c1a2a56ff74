package redact;

import android.os.Bundle;

import dev.redact.app.R;

import java.util.HashMap;

public final class SelectCategoryToOptionsArgs implements ActionArgs {
    public final HashMap arguments = new HashMap();

    public SelectCategoryToOptionsArgs(String axeId) {
        // Rejecting null here means a freshly built instance always holds a non-null axeId.
        if (axeId == null) {
            throw new IllegalArgumentException("Argument \"axeId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("axeId", axeId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_select_category_to_options;
    }

    public final String getAxeId() {
        return (String) this.arguments.get("axeId");
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A missing key yields an empty Bundle instead of a null string entry.
        if (this.arguments.containsKey("axeId")) {
            bundle.putString("axeId", (String) this.arguments.get("axeId"));
        }
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SelectCategoryToOptionsArgs.class != o.getClass()) {
            return false;
        }
        SelectCategoryToOptionsArgs that = (SelectCategoryToOptionsArgs) o;
        // The action id is not compared, because getActionId() returns the same constant for every instance.
        if (this.arguments.containsKey("axeId") != that.arguments.containsKey("axeId")) {
            return false;
        }
        if (getAxeId() == null ? that.getAxeId() == null : getAxeId().equals(that.getAxeId())) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result;
        if (getAxeId() != null) {
            result = getAxeId().hashCode();
        } else {
            result = 0;
        }
        // Mixes the axeId hash (0 when null) with the action id from getActionId().
        return HashUtil.combine(31, result, 31, getActionId());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The action id here is a literal, not read from getActionId(), so the two must be kept in step.
        return "ActionSelectCategoryToOptions(actionId=2131361914){axeId=" + getAxeId() + "}";
    }
}
