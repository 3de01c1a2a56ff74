/*
 * Reads the schedule id that navigation passes in a Bundle under the key scheduledId and holds it
 * for the details screen.
 */
package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The schedule details screen's navigation argument: the id of the schedule it shows. */
public final class ScheduledDetailsArgs implements NavArgs {
    private final String scheduledId;

    public ScheduledDetailsArgs(String scheduledId) {
        this.scheduledId = scheduledId;
    }

    public static ScheduledDetailsArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(ScheduledDetailsArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, so every
        // instance built here holds a non-null id.
        if (!bundle.containsKey("scheduledId")) {
            throw new IllegalArgumentException("Required argument \"scheduledId\" is missing and does not have an android:defaultValue");
        }
        String scheduledId = bundle.getString("scheduledId");
        if (scheduledId == null) {
            throw new IllegalArgumentException("Argument \"scheduledId\" is marked as non-null but was passed a null value.");
        }
        return new ScheduledDetailsArgs(scheduledId);
    }

    public String getScheduledId() {
        return scheduledId;
    }
}
