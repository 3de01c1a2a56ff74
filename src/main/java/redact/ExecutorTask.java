/*
 * Runnable that, when run, hands the wrapped task and callback to the dispatcher's executor inside
 * a wrapper chosen by taskId.
 */
package redact;

public final class ExecutorTask implements Runnable {
    public final int                            taskId;
    public final ScheduledExecutor              dispatcher;
    public final Runnable                       task;
    public final ScheduledExecutorFactory.ScheduledTask callback;

    public ExecutorTask(ScheduledExecutor dispatcher, Runnable task, ScheduledExecutorFactory.ScheduledTask callback, int id) {
        this.taskId = id;
        this.dispatcher = dispatcher;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A taskId of 0 wraps the task in a TaskRunnable built with 0; any other id, for example
        // 5, wraps it in a TaskCallbackRunnable built with 11.
        switch (this.taskId) {
            case 0:
                dispatcher.executor.execute(new TaskRunnable(this.task, this.callback, 0));
                break;
            default:
                dispatcher.executor.execute(new TaskCallbackRunnable(this.task, this.callback, 11));
                break;
        }
    }
}
