package redact;

import android.app.NotificationChannelGroup;

public final class GeneralGroupFactory {
  public static NotificationChannelGroup createChannelGroup(final String name) {
    // The group id is fixed; only the display name changes between calls.
    return new NotificationChannelGroup("redact_general_events", name);
  }
}
