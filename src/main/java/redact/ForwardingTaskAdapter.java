/*
 * Bridges task callbacks to a completer: a schedules a b65 carrying this adapter and the task on
 * the executor, b calls completer.s(), c passes a result to completer.r, and d passes an exception
 * to completer.q. kind only changes a, choosing b65 code 9 for kind 0 and 13 for any other value;
 * the other methods do the same in every branch.
 */
package redact;

import java.util.concurrent.Executor;

public final class ForwardingTaskAdapter implements wh2, nh2, fh2, wb5 {
    public final Executor executor;
    public final Object value;
    public final int kind;
    public final lg5 completer;

    public ForwardingTaskAdapter(Executor executor, Object value, lg5 completer, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.value = value;
        this.completer = completer;
    }

    @Override
    public final void a(du3 task) {
        int kind = this.kind;
        Executor executor = this.executor;
        switch (kind) {
            case 0:
                // The task is handed to the executor instead of being handled on the calling
                // thread.
                executor.execute(new b65(this, task, 9));
                return;
            default:
                executor.execute(new b65(this, task, 13));
                return;
        }
    }

    @Override
    public final void b() {
        int kind = this.kind;
        lg5 completer = this.completer;
        switch (kind) {
            case 0:
                completer.s();
                return;
            default:
                completer.s();
                return;
        }
    }

    @Override
    public final void c(Object result) {
        int kind = this.kind;
        lg5 completer = this.completer;
        switch (kind) {
            case 0:
                completer.r(result);
                return;
            default:
                completer.r(result);
                return;
        }
    }

    @Override
    public final void d(Exception exception) {
        int kind = this.kind;
        lg5 completer = this.completer;
        switch (kind) {
            case 0:
                completer.q(exception);
                return;
            default:
                completer.q(exception);
                return;
        }
    }
}
