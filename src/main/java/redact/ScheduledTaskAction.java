/*
 * Action whose a() hands request to the scheduler's c.J0 together with g.a() plus delayMs, and
 * then returns null.
 */
package redact;

public final class ScheduledTaskAction implements qs3.a {
  public final d24 request;

  public final long delayMs;

  public final f74 scheduler;

  public ScheduledTaskAction(f74 scheduler, d24 request, long delayMs) {
    this.scheduler = scheduler;
    this.request = request;
    this.delayMs = delayMs;
  }

  @Override
  public final Object a() {
    f74 taskScheduler = scheduler;
    // The sum is computed each time a() runs, not at construction; for example, with g.a() at 1000
    // and delayMs 250, J0 receives 1250.
    taskScheduler.c.J0(taskScheduler.g.a() + delayMs, request);
    return null;
  }
}
