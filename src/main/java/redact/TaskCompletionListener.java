/*
 * Forwards the outcome of a finished task to a TaskCompletionSource: kind 0 uses the source's
 * setResult and setException, while any other kind calls complete or fail on the source's task
 * directly. A failed task with a null exception leaves the source untouched, and onComplete always
 * returns null.
 */
package redact;

public final class TaskCompletionListener implements OnCompleteListener {
    public final TaskCompletionSource completionSource;
    public final int kind;

    public TaskCompletionListener(TaskCompletionSource source, int kind) {
        this.kind = kind;
        this.completionSource = source;
    }

    @Override
    public final Object onComplete(PendingTask task) {
        switch (this.kind) {
            case 0:
                if (task.isSuccessful()) {
                    completionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.setException(task.getException());
                }
                return null;
            default:
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    completionSource.task.complete(result);
                } else if (task.getException() != null) {
                    Exception exception = task.getException();
                    completionSource.task.fail(exception);
                }
                return null;
        }
    }
}
