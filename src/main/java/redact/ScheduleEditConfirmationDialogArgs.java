/*
 * Holds six required navigation arguments, count, scalar, time, name, enabled and scheduledId,
 * which fromBundle reads from a Bundle into one untyped map. Typed getters cast and unbox the map
 * entries, and equals, hashCode and toString are all written in terms of those getters. fromBundle
 * throws on the first missing key or null reference value, so any instance it returns has all six
 * entries.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import dev.redact.core.data.entity.model.ScheduleScalar;

import java.io.Serializable;
import java.util.HashMap;

public final class ScheduleEditConfirmationDialogArgs implements NavArgs {
  /**
   * Values are stored boxed under their argument names; the count, time and enabled getters unbox,
   * so on an instance made with the no-argument constructor they throw NullPointerException, and
   * so do equals, hashCode and toString.
   */
  public final HashMap values = new HashMap();

  public static ScheduleEditConfirmationDialogArgs fromBundle(Bundle bundle) {
    ScheduleEditConfirmationDialogArgs __result = new ScheduleEditConfirmationDialogArgs();
    // The class loader is set before any read so the Bundle can unmarshal the app's ScheduleScalar
    // class when "scalar" is fetched.
    bundle.setClassLoader(ScheduleEditConfirmationDialogArgs.class.getClassLoader());
    // Keys are checked in a fixed order, count, scalar, time, name, enabled and then scheduledId;
    // the first missing key throws IllegalArgumentException and no later key is read.
    if (bundle.containsKey("count")) {
      int count;
      count = bundle.getInt("count");
      __result.values.put("count", count);
    } else {
      throw new IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("scalar")) {
      // The check runs on the class at run time; if ScheduleScalar were neither Parcelable nor
      // Serializable, a present "scalar" key would throw UnsupportedOperationException instead of
      // being read.
      if (Parcelable.class.isAssignableFrom(ScheduleScalar.class)
          || Serializable.class.isAssignableFrom(ScheduleScalar.class)) {
        // A value of another type stored under "scalar" fails this cast with ClassCastException.
        ScheduleScalar scalar = (ScheduleScalar) bundle.get("scalar");
        if (scalar == null) {
          throw new IllegalArgumentException("Argument \"scalar\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("scalar", scalar);
      } else {
        throw new UnsupportedOperationException(ScheduleScalar.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"scalar\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("time")) {
      long time;
      time = bundle.getLong("time");
      __result.values.put("time", time);
    } else {
      throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      // getString returns null both for a null value and for a value that is not a String, so both
      // cases throw here.
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("enabled")) {
      boolean enabled;
      enabled = bundle.getBoolean("enabled");
      __result.values.put("enabled", enabled);
    } else {
      throw new IllegalArgumentException("Required argument \"enabled\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("scheduledId")) {
      String scheduledId;
      scheduledId = bundle.getString("scheduledId");
      if (scheduledId == null) {
        throw new IllegalArgumentException("Argument \"scheduledId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("scheduledId", scheduledId);
    } else {
      throw new IllegalArgumentException("Required argument \"scheduledId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getCount() {
    return (int) values.get("count");
  }

  public ScheduleScalar getScalar() {
    return (ScheduleScalar) values.get("scalar");
  }

  public long getTime() {
    return (long) values.get("time");
  }

  public String getName() {
    return (String) values.get("name");
  }

  public boolean getEnabled() {
    return (boolean) values.get("enabled");
  }

  public String getScheduledId() {
    return (String) values.get("scheduledId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScheduleEditConfirmationDialogArgs that = (ScheduleEditConfirmationDialogArgs) object;
    // Each field compares key presence first, then value; for fromBundle instances every key is
    // present, so the value comparisons decide.
    if (values.containsKey("count") != that.values.containsKey("count")) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if (values.containsKey("scalar") != that.values.containsKey("scalar")) {
      return false;
    }
    // Reference fields compare with equals behind a null guard, so two nulls count as equal.
    if (getScalar() != null ? !getScalar().equals(that.getScalar()) : that.getScalar() != null) {
      return false;
    }
    if (values.containsKey("time") != that.values.containsKey("time")) {
      return false;
    }
    if (getTime() != that.getTime()) {
      return false;
    }
    if (values.containsKey("name") != that.values.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (values.containsKey("enabled") != that.values.containsKey("enabled")) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if (values.containsKey("scheduledId") != that.values.containsKey("scheduledId")) {
      return false;
    }
    if (getScheduledId() != null ? !getScheduledId().equals(that.getScheduledId()) : that.getScheduledId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded with multiplier 31; time XORs its high and low halves, so time 2^32 + 3
    // contributes 1 ^ 3 = 2, and enabled contributes 1 or 0.
    int result = 1;
    result = 31 * result + getCount();
    result = 31 * result + (getScalar() != null ? getScalar().hashCode() : 0);
    result = 31 * result + (int) (getTime() ^ (getTime() >>> 32));
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getScheduledId() != null ? getScheduledId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleEditConfirmationDialogArgs{"
        + "count=" + getCount()
        + ", scalar=" + getScalar()
        + ", time=" + getTime()
        + ", name=" + getName()
        + ", enabled=" + getEnabled()
        + ", scheduledId=" + getScheduledId()
        + "}";
  }
}
