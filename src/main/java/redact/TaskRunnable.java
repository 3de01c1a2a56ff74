/*
 * A Runnable that picks one of several unrelated jobs by type, using up to three untyped payloads
 * whose meaning depends on the type. The jobs are: applying a fragment operation's final state,
 * setting a transition epicenter, chaining a task from a Callable, running a scheduled task,
 * running a thread body with a priority and policy, and delivering a call's response or
 * cancellation. Callers must pass payloads of the types each branch casts to, or run throws
 * ClassCastException.
 */
package redact;

import android.graphics.Rect;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import retrofit2.Response;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;

    public TaskRunnable(int type, Object payload1, Object payload2, Object payload3) {
        this.type = type;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
    }

    /** Runs a ScheduledExecutor's task; a failure fails the task's future. */
    public TaskRunnable(Runnable task, ScheduledExecutorFactory.ScheduledTask future, int kind) {
        this(SCHEDULED_RUN, task, future, kind);
    }

    /** Runs a thread's runnable with the factory's priority and thread policy. */
    public TaskRunnable(NamedThreadFactory2 factory, int kind, Runnable runnable) {
        // The factory goes into payload1 and the runnable into payload2, matching the casts in the
        // thread-start branch.
        this(THREAD_START, factory, runnable, kind);
    }

    public static final int SCHEDULED_RUN = 16;
    public static final int THREAD_START = 15;

    @Override
    public final void run() {
        Object payload3 = this.payload3;
        Object payload2 = this.payload2;
        Object payload1 = this.payload1;
        // Types 0, 1, 2, 15 and 16 are handled explicitly; any other value runs the call-response
        // branch.
        switch(this.type) {
            // Applies the operation's final state to its fragment view only if the operation is
            // still awaiting a container change. Removing it first makes a repeat run do nothing.
            case 0: {
                List awaitingContainerChanges = (List)payload1;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation)payload2;
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController)payload3;
                Intrinsics.requireNonNullParameter("$awaitingContainerChanges", awaitingContainerChanges);
                Intrinsics.requireNonNullParameter("$operation", operation);
                Intrinsics.requireNonNullParameter("this$0", controller);
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    View olView = operation.getFragment().getView();
                    SpecialEffectsController.Operation.State finalState = operation.getFinalState();
                    Intrinsics.requireNonNullValue("view", olView);
                    finalState.applyState(olView);
                }
                break;
            }
            // The epicenter is set from the view and the rect through the static setEpicenter.
            // impl is only null-checked.
            case 1: {
                TransitionImpl impl = (TransitionImpl)payload1;
                View epicenterView = (View)payload2;
                Rect lastInEpicenterRect = (Rect)payload3;
                Intrinsics.requireNonNullParameter("$impl", impl);
                Intrinsics.requireNonNullParameter("$lastInEpicenterRect", lastInEpicenterRect);
                TransitionImpl.setEpicenter(epicenterView, lastInEpicenterRect);
                break;
            }
            // Calls the callable to get a PendingTask and adds a listener on the given executor
            // that completes source. An exception from the call or from the cast is set on
            // source's task instead.
            case 2: {
                Callable callable = (Callable)payload1;
                Executor executor = (Executor)payload2;
                TaskCompletionSource source = (TaskCompletionSource)payload3;
                ExecutorService taskExecutor = TaskExecutors.EXECUTOR;

                try {
                    ((PendingTask)callable.call()).addListener(executor, new TaskCompletionListener(source, 1));
                } catch (Exception e) {
                    source.task.setException(e);
                }
                break;
            }
            // A failure is recorded on the future and then rethrown, so the running thread sees it
            // too.
            case SCHEDULED_RUN:
                try {
                    ((Runnable) payload1).run();
                } catch (Exception e) {
                    ((ScheduledExecutorFactory.ScheduledTask) payload2).setException(e);
                    throw e;
                }
                break;
            // The priority and, if present, the thread policy are applied to the current thread
            // before the body runs, so they stay in effect while it runs.
            case THREAD_START: {
                NamedThreadFactory2 factory = (NamedThreadFactory2) payload1;
                Process.setThreadPriority(factory.priority);
                if (factory.threadPolicy != null) {
                    StrictMode.setThreadPolicy(factory.threadPolicy);
                }
                ((Runnable) payload2).run();
                break;
            }
            // Cancellation is checked at delivery time, so a call cancelled after its response
            // arrived still gets onFailure with an IOException "Canceled" instead of onResponse.
            default: {
                RealCall.AsyncCall.Task asyncCallTask = (RealCall.AsyncCall.Task)payload1;
                Callback callback = (Callback)payload2;
                Response response = (Response)payload3;
                RealCall.AsyncCall call = asyncCallTask.outer;
                if (call.cancelable.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
            }
        }
    }
}
