/*
 * Carries the five arguments of one navigation action in a map and turns them into a Bundle on
 * request. The constructor fills the map, and getArguments copies each present key into the Bundle
 * with the put method that matches its type. getActionId names the action. The typed getters,
 * equals, hashCode and toString all read back through the same map, so its keys must stay in step
 * with these methods.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduleScalar;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionScheduleToScheduleConfirmation implements NavDirections {

  /**
   * Keyed by the argument names used in getArguments; the getters unbox and cast whatever value
   * sits under each key.
   */
  public final HashMap arguments = new HashMap();

  public ActionScheduleToScheduleConfirmation(int count, ScheduleScalar scalar, long time, String axeId, String name) {
    this.arguments.put("count", count);
    this.arguments.put("scalar", scalar);
    this.arguments.put("time", time);
    // axeId is checked only after count, scalar and time are stored. A null axeId throws before
    // name is stored, so no instance is returned. name itself may be null.
    if (axeId == null) {
      throw new IllegalArgumentException("Argument \"axeId\" is marked as non-null but was passed a null value.");
    } else {
      this.arguments.put("axeId", axeId);
      this.arguments.put("name", name);
    }
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("count")) {
      int count = ((Integer) this.arguments.get("count")).intValue();
      __result.putInt("count", count);
    }
    if (this.arguments.containsKey("scalar")) {
      ScheduleScalar scalar = (ScheduleScalar) this.arguments.get("scalar");
      // The class test does not depend on the value, so when ScheduleScalar is Parcelable every
      // value goes through putParcelable. A null scalar also takes this branch and stores a null
      // Parcelable, even when the type is only Serializable.
      if (Parcelable.class.isAssignableFrom(ScheduleScalar.class) || scalar == null) {
        __result.putParcelable("scalar", (Parcelable) Parcelable.class.cast(scalar));
      } else if (Serializable.class.isAssignableFrom(ScheduleScalar.class)) {
        __result.putSerializable("scalar", (Serializable) Serializable.class.cast(scalar));
      } else {
        // Reached only when the type is neither Parcelable nor Serializable and the value is
        // non-null, so the failure shows up when the Bundle is built, not at construction.
        throw new UnsupportedOperationException(ScheduleScalar.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("time")) {
      long time = ((Long) this.arguments.get("time")).longValue();
      __result.putLong("time", time);
    }
    if (this.arguments.containsKey("axeId")) {
      String axeId = (String) this.arguments.get("axeId");
      __result.putString("axeId", axeId);
    }
    if (this.arguments.containsKey("name")) {
      String name = (String) this.arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_schedule_to_schedule_confirmation;
  }

  public final int getCount() {
    return ((Integer) this.arguments.get("count")).intValue();
  }

  public final ScheduleScalar getScalar() {
    return (ScheduleScalar) this.arguments.get("scalar");
  }

  public final long getTime() {
    return ((Long) this.arguments.get("time")).longValue();
  }

  public final String getAxeId() {
    return (String) this.arguments.get("axeId");
  }

  public final String getName() {
    return (String) this.arguments.get("name");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (object != null && ActionScheduleToScheduleConfirmation.class == object.getClass()) {
        ActionScheduleToScheduleConfirmation that = (ActionScheduleToScheduleConfirmation) object;
        // For each argument, presence in both maps is compared first and then the value. Nullable
        // arguments are compared with equals after a null check, so two nulls count as equal.
        if (this.arguments.containsKey("count") != that.arguments.containsKey("count")) {
          return false;
        } else if (this.getCount() != that.getCount()) {
          return false;
        } else if (this.arguments.containsKey("scalar") != that.arguments.containsKey("scalar")) {
          return false;
        } else if (this.getScalar() != null ? !this.getScalar().equals(that.getScalar()) : that.getScalar() != null) {
          return false;
        } else if (this.arguments.containsKey("time") != that.arguments.containsKey("time")) {
          return false;
        } else if (this.getTime() != that.getTime()) {
          return false;
        } else if (this.arguments.containsKey("axeId") != that.arguments.containsKey("axeId")) {
          return false;
        } else if (this.getAxeId() != null ? !this.getAxeId().equals(that.getAxeId())
            : that.getAxeId() != null) {
          return false;
        } else if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
          return false;
        } else if (this.getName() != null ? !this.getName().equals(that.getName()) : that.getName() != null) {
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = result * 31 + getCount();
    result = result * 31 + (getScalar() != null ? getScalar().hashCode() : 0);
    // Folds the 64-bit time into 32 bits by xoring its high and low words. For time = 4294967297
    // (1L << 32 | 1) both words are 1, so this term is 0.
    result = result * 31 + (int) (getTime() ^ (getTime() >>> 32));
    result = result * 31 + (getAxeId() != null ? getAxeId().hashCode() : 0);
    // The final value comes from HashUtil.combine, given the running result times 31, name's hash
    // (0 when null), 31 and the action id.
    return HashUtil.combine(result * 31, getName() != null ? getName().hashCode() : 0, 31, R.id.action_schedule_to_schedule_confirmation);

  }

  @Override
  public final String toString() {
    // Prints the action id followed by every argument read through the getters, so a null scalar,
    // axeId or name shows as "null".
    return "ActionScheduleToScheduleConfirmation(actionId=" + R.id.action_schedule_to_schedule_confirmation + "){" + "count=" + getCount() + ", scalar=" + getScalar() + ", time=" + getTime() + ", axeId=" + getAxeId() + ", name=" + getName() + "}";
  }
}
