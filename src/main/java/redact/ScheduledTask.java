/*
 * When run, replays a scheduling sequence on a ScheduleManager: register config, prepare with
 * prepareTime, then schedule config for scheduleTime with the immediate flag.
 */
package redact;

public final class ScheduledTask implements Runnable {
    public final ScheduleManager manager;
    public final ScheduleConfig config;
    public final long prepareTime;
    public final long scheduleTime;
    public final boolean immediate;
    public final ScheduleConfig otherConfig;

    public ScheduledTask(ScheduleManager manager, ScheduleConfig config, long prepareTime, long scheduleTime, boolean immediate, ScheduleConfig otherConfig) {
        this.manager = manager;
        this.config = config;
        this.prepareTime = prepareTime;
        this.scheduleTime = scheduleTime;
        this.immediate = immediate;
        this.otherConfig = otherConfig;
    }

    @Override
    public final void run() {
        ScheduleManager scheduleManager = this.manager;
        ScheduleConfig scheduleConfig = this.config;
        scheduleManager.register(scheduleConfig);
        scheduleManager.prepare(this.prepareTime, false);
        ScheduleManager.schedule(this.manager, this.config, this.scheduleTime, true, this.immediate);
        // Flags are initialized before isEnabled is read. The flag is read only after scheduling,
        // so finishing with both configs is the only step it gates.
        FlagInitializer.ensureInitialized();
        if (scheduleManager.settings.featureFlags.isEnabled(null, ConfigHolder.ENABLE_FLAG)) {
            ScheduleManager.finish(scheduleManager, scheduleConfig, this.otherConfig);
        }
    }
}
