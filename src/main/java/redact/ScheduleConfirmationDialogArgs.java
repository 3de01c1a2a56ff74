/*
 * Navigation arguments for a schedule confirmation dialog, read from a Bundle into a map keyed by
 * argument name. fromBundle checks the five arguments in order (count, scalar, time, axeId, name)
 * and throws at the first one that is missing or, for an object argument, null. The typed getters
 * then read and unbox values from that map, and equals, hashCode and toString are all built on the
 * getters.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import dev.redact.core.data.entity.model.ScheduleScalar;

import java.io.Serializable;
import java.util.HashMap;

public final class ScheduleConfirmationDialogArgs implements NavArgs {
    /**
     * getCount and getTime unbox their values, so they need the keys that fromBundle puts in; on
     * an instance with an empty map they throw NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public static ScheduleConfirmationDialogArgs fromBundle(Bundle bundle) {
        ScheduleConfirmationDialogArgs scheduleConfirmationDialogArgs = new ScheduleConfirmationDialogArgs();
        // Setting this class's loader lets the bundle unparcel the ScheduleScalar value using the
        // app's classes.
        bundle.setClassLoader(ScheduleConfirmationDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("count")) {
            throw new IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue");
        }
        // count and time are primitives, so only their presence is checked; a null value cannot be
        // stored for them.
        int count = bundle.getInt("count");
        HashMap hashMap = scheduleConfirmationDialogArgs.arguments;
        hashMap.put("count", Integer.valueOf(count));
        if (!bundle.containsKey("scalar")) {
            throw new IllegalArgumentException("Required argument \"scalar\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ScheduleScalar.class) || Serializable.class.isAssignableFrom(ScheduleScalar.class)) {
            ScheduleScalar scheduleScalar = (ScheduleScalar) bundle.get("scalar");
            // A key that is present but holds null is reported separately from a missing key, with
            // the non-null message below.
            if (scheduleScalar != null) {
                hashMap.put("scalar", scheduleScalar);
                if (!bundle.containsKey("time")) {
                    throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
                }
                hashMap.put("time", Long.valueOf(bundle.getLong("time")));
                if (!bundle.containsKey("axeId")) {
                    throw new IllegalArgumentException("Required argument \"axeId\" is missing and does not have an android:defaultValue");
                }
                // Bundle.getString returns null both for a stored null and for a non-String value,
                // so either case fails the null check.
                String string = bundle.getString("axeId");
                if (string != null) {
                    hashMap.put("axeId", string);
                    if (!bundle.containsKey("name")) {
                        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
                    }
                    String string2 = bundle.getString("name");
                    if (string2 != null) {
                        hashMap.put("name", string2);
                        // This is the only successful return, reached only after all five keys
                        // have been stored.
                        return scheduleConfirmationDialogArgs;
                    }
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"axeId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"scalar\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ScheduleScalar.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final String getAxeId() {
        return (String) this.arguments.get("axeId");
    }

    public final int getCount() {
        return ((Integer) this.arguments.get("count")).intValue();
    }

    public final String getName() {
        return (String) this.arguments.get("name");
    }

    public final ScheduleScalar getScalar() {
        return (ScheduleScalar) this.arguments.get("scalar");
    }

    public final long getTime() {
        return ((Long) this.arguments.get("time")).longValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScheduleConfirmationDialogArgs.class != obj.getClass()) {
            return false;
        }
        ScheduleConfirmationDialogArgs scheduleConfirmationDialogArgs = (ScheduleConfirmationDialogArgs) obj;
        // Each argument is compared first by whether the key is present and then by value; count
        // and time are compared as unboxed primitives, which needs both keys to be present.
        if (this.arguments.containsKey("count") != scheduleConfirmationDialogArgs.arguments.containsKey("count") || getCount() != scheduleConfirmationDialogArgs.getCount() || this.arguments.containsKey("scalar") != scheduleConfirmationDialogArgs.arguments.containsKey("scalar")) {
            return false;
        }
        // This comparison handles null: two null scalars match, and otherwise
        // ScheduleScalar.equals decides.
        if (getScalar() == null ? scheduleConfirmationDialogArgs.getScalar() != null : !getScalar().equals(scheduleConfirmationDialogArgs.getScalar())) {
            return false;
        }
        if (this.arguments.containsKey("time") != scheduleConfirmationDialogArgs.arguments.containsKey("time") || getTime() != scheduleConfirmationDialogArgs.getTime() || this.arguments.containsKey("axeId") != scheduleConfirmationDialogArgs.arguments.containsKey("axeId")) {
            return false;
        }
        if (getAxeId() == null ? scheduleConfirmationDialogArgs.getAxeId() != null : !getAxeId().equals(scheduleConfirmationDialogArgs.getAxeId())) {
            return false;
        }
        if (this.arguments.containsKey("name") != scheduleConfirmationDialogArgs.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? scheduleConfirmationDialogArgs.getName() != null : !getName().equals(scheduleConfirmationDialogArgs.getName())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the arguments with a multiplier of 31, folding time into an int by XORing its
        // upper and lower 32 bits; for example, time 0x100000002 contributes 3. With count 0, time
        // 0 and every object null, the result is 31^5 = 28629151.
        return ((((((((getCount() + 31) * 31) + (getScalar() != null ? getScalar().hashCode() : 0)) * 31) + ((int) (getTime() ^ (getTime() >>> 32)))) * 31) + (getAxeId() != null ? getAxeId().hashCode() : 0)) * 31) + (getName() != null ? getName().hashCode() : 0);
    }

    public final String toString() {
        // Each value comes from its getter, so a null object argument prints as the text null.
        return "ScheduleConfirmationDialogArgs{count=" + getCount() + ", scalar=" + getScalar() + ", time=" + getTime() + ", axeId=" + getAxeId() + ", name=" + getName() + "}";
    }
}
