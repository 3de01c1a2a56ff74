/*
 * Navigation action arguments for moving from category selection to common config. They hold an
 * axe, a page and a premium flag in a string-keyed map, write them into a Bundle and supply the
 * action id. Equality and hashing go by the stored values.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectCategoryToCommonConfigArgs implements ActionArgs {

  public final HashMap arguments = new HashMap<>();

  public SelectCategoryToCommonConfigArgs(Axe axe, int page, boolean premium) {
    // A null axe is rejected here, so the constructor always stores all three keys.
    if (axe == null) {
      throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("axe", axe);
    // page and premium are boxed into Integer and Boolean, and the getters unbox them with casts.
    this.arguments.put("page", page);
    this.arguments.put("premium", premium);
  }

  @Override
  public final Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("axe")) {
      Axe axe = (Axe)arguments.get("axe");
      // Parcelable is checked first, and a null axe is also written through putParcelable. The
      // Serializable branch and the exception apply only if the Axe class implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(Axe.class) || axe == null) {
        __outBundle.putParcelable("axe", (Parcelable)Parcelable.class.cast(axe));
      }
      else if (Serializable.class.isAssignableFrom(Axe.class)) {
        __outBundle.putSerializable("axe", (Serializable)Serializable.class.cast(axe));
      }
      else {
        throw new UnsupportedOperationException(Axe.class.getName()
            + " must implement Parcelable or Serializable or must"
            + " be an Enum.");
      }
    }
    if (arguments.containsKey("page")) {
      int page = (int)arguments.get("page");
      __outBundle.putInt("page", page);
    }
    if (arguments.containsKey("premium")) {
      boolean premium = (boolean)arguments.get("premium");
      __outBundle.putBoolean("premium", premium);
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_select_category_to_common_config;
  }

  public final Axe getAxe() {
    return (Axe)arguments.get("axe");
  }

  public final int getPage() {
    return (int)arguments.get("page");
  }

  public final boolean getPremium() {
    return (boolean)arguments.get("premium");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectCategoryToCommonConfigArgs that = (SelectCategoryToCommonConfigArgs)object;
    // For each key, presence must match before the values are compared, so a key missing on one
    // side differs from a stored null.
    if (arguments.containsKey("axe") != that.arguments.containsKey("axe")) {
      return false;
    }
    if (getAxe() != null ? !getAxe().equals(that.getAxe()) : that.getAxe() != null) {
      return false;
    }
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != that.getPage()) {
      return false;
    }
    if (arguments.containsKey("premium") != that.arguments.containsKey("premium")) {
      return false;
    }
    return getPremium() == that.getPremium();
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Worked example: axe null, page 2 and premium true give 31, then 963, then 29854, then 925474
    // plus the action id.
    result = 31 * result + (getAxe() != null ? getAxe().hashCode() : 0);
    result = 31 * result + getPage();
    result = 31 * result + (getPremium() ? 1 : 0);
    // The action id is the same for every instance, so it shifts every hash by the same amount and
    // does not change which instances collide.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionSelectCategoryToCommonConfig(actionId=" + getActionId() + "){"
        + "axe=" + getAxe()
        + ", page=" + getPage()
        + ", premium=" + getPremium()
        + "}";
  }
}
