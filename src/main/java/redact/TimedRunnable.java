/*
 * A Runnable base carrying a delay in milliseconds and a scheduler; the no-argument form means
 * zero delay on the default scheduler.
 */
package redact;

abstract public class TimedRunnable implements Runnable {
    public long delayMillis;
    public TaskScheduler scheduler;

    public TimedRunnable(long delayMillis, TaskScheduler scheduler) {
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    public TimedRunnable() {
        this(0, Schedulers.defaultScheduler);
    }

}
