/*
 * Guarded action that reschedules its work item through the owner's dispatcher with the attempt
 * count raised by one, and always returns null.
 */
package redact;

public final class RetryTask implements Guarded.Action {

    public final int attempt;
    public final WorkItem task;
    public final TaskScheduler owner;

    public RetryTask(TaskScheduler owner, WorkItem task, int attempt) {
        this.owner = owner;
        this.task = task;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // For example, attempt 2 schedules attempt 3.
        int nextAttempt = this.attempt + 1;
        this.owner.dispatcher.schedule(this.task, nextAttempt);
        return null;
    }
}
