package redact;

import dev.redact.app.service.running.RedactRunningService;
import dev.redact.app.service.scheduler.SchedulerService;

/**
 * The services' component that Hilt generates beside AppComponent, written by hand:
 * ServiceInjector fills each service's fields.
 */
public abstract class ServiceComponent {

    public abstract void injectRunningService(RedactRunningService redactRunningService);

    public abstract void injectSchedulerService(SchedulerService schedulerService);
}
