package redact;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/** How the transport's upload jobs are scheduled: a clock, and a config value for each key. */
public abstract class SchedulerConfigBase {
    public abstract Clock getClock();

    public abstract Map<TaskKey, ConfigValue> getValues();

    /** The scheduling of one key's jobs. */
    public abstract static class ConfigValue {
    }
}
