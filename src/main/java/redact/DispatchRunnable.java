/*
 * Runnable whose kind field picks one of the bodies in run, each reading its two operands from
 * first and second with casts fixed by that kind. The bodies complete a TaskState from a Callable
 * or a continuation, forward task outcomes to completion, failure and success listeners, and
 * report a fixed billing result after logging it. Others cancel a slow Future, run a delayed task
 * once, and drive measurement-engine work such as setup, queuing pending tasks and setting or
 * clearing conditional properties. The constructor must place the operands in the slots the chosen
 * kind expects, because a mismatch only fails with a ClassCastException inside run.
 */
package redact;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {

    // Selects which of the tasks below this runnable performs.
    public final int kind;
    /**
     * Operand whose type depends on kind, such as the TaskState in the default body or the Future
     * in kind 2; run reads it as obj2.
     */
    public final Object first;
    /**
     * Second operand, read as obj in run, such as the Callable in the default body or the optional
     * follow-up Runnable in kind 2.
     */
    public final Object second;

    /**
     * Always uses kind 6, which appends task to the service's pending task list.
     */
    public DispatchRunnable(MeasurementEngine service, Runnable task) {
        this.kind = 6;
        this.first = service;
        this.second = task;
    }

    /**
     * The argument order is reversed: second is passed before first.
     */
    public DispatchRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Operands follow the field order, with kind passed between them.
     */
    public DispatchRunnable(Object o, int kind, Object o2) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final void run() {
        // Fields are copied once; in every body obj is second and obj2 is first.
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            // Any kind without its own case runs first as a TaskState and second as a Callable. A
            // returned value becomes the result and an Exception becomes the failure. Any other
            // Throwable is wrapped in a RuntimeException, so the state is only ever given an
            // Exception.
            default:
                try {
                    ((TaskState) obj2).setResult(((Callable) obj).call());
                } catch (Exception e7) {
                    ((TaskState) obj2).setException(e7);
                } catch (Throwable th3) {
                    ((TaskState) obj2).setException(new RuntimeException(th3));
                }
                return;
            case 1:
                com.android.billingclient.api.a client = (com.android.billingclient.api.a) obj2;
                BillingResponseListener responseListener = (BillingResponseListener) obj;
                BillingEventLogger logger = client.z;
                // The same result object f.k is logged and then handed to the listener, so the
                // logged outcome and the delivered outcome match.
                com.android.billingclient.api.c result = com.android.billingclient.api.f.k;
                logger.log(PreferenceKeys.createLogEvent(24, 3, result));
                ((BillingResponseCallback) responseListener).onResult(result);
                return;
            case 0:
                com.android.billingclient.api.a billingClient = (com.android.billingclient.api.a) obj2;
                PurchaseListListener purchaseListener = (PurchaseListListener) obj;
                BillingEventLogger eventLogger = billingClient.z;
                // Same pattern as kind 1 with a different second argument to createLogEvent; the
                // listener also gets an empty purchase list, never null.
                com.android.billingclient.api.c billingResult = com.android.billingclient.api.f.k;
                eventLogger.log(PreferenceKeys.createLogEvent(24, 7, billingResult));
                ((PurchaseListCallback) purchaseListener).onResult(billingResult, new ArrayList());
                return;
            case 2:
                Future future = (Future) obj2;
                Runnable runnable = (Runnable) obj;
                // A future that has already finished or been cancelled is left alone, so this
                // watchdog only acts on work that is still running.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // cancel(true) may interrupt the running thread; the warning is logged before the
                // optional runnable runs, and a null runnable is skipped.
                future.cancel(true);
                BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 3:
                ((MeasurementComponent) obj2).checkReady();
                // When called off the worker thread, the same runnable is re-posted to the
                // scheduler and this call ends, so the code below only runs on the worker thread.
                if (ThreadCheck.isOffWorkerThread()) {
                    ((MeasurementComponent) obj2).getScheduler().post(this);
                    return;
                }
                // scheduledTime is read and zeroed before the task runs, so each scheduling runs
                // the task at most once, and a dispatch that finds it already 0 does nothing.
                boolean wasScheduled = ((DelayedTask) obj).scheduledTime != 0;
                ((DelayedTask) obj).scheduledTime = 0L;
                if (wasScheduled) {
                    ((DelayedTask) obj).runScheduled();
                    return;
                }
                return;
            case 4:
                EngineBridge bridge = (EngineBridge) obj;
                bridge.engine.checkStarted();
                zzad property = (zzad) obj2;
                // A null from property.s.a() selects clearing the property, otherwise it is set.
                // Both paths require appInfo to be found for property.q; with no match nothing
                // happens.
                if (property.s.a() == null) {
                    MeasurementEngine engine = bridge.engine;
                    engine.getClass();
                    String appId = property.q;
                    Intrinsics.notNull(appId);
                    zzo appInfo = engine.findAppInfo(appId);
                    if (appInfo != null) {
                        engine.clearConditionalProperty(property, appInfo);
                        return;
                    }
                    return;
                }
                MeasurementEngine engineForSet = bridge.engine;
                engineForSet.getClass();
                String appIdForSet = property.q;
                Intrinsics.notNull(appIdForSet);
                zzo appInfoForSet = engineForSet.findAppInfo(appIdForSet);
                if (appInfoForSet != null) {
                    engineForSet.setConditionalProperty(property, appInfoForSet);
                    return;
                }
                return;
            case 5:
                ((EngineSettings) obj).update((Boolean) obj2, true);
                return;
            case 6:
                MeasurementEngine queueEngine = (MeasurementEngine) obj2;
                queueEngine.checkStarted();
                Runnable pendingTask = (Runnable) obj;
                queueEngine.getScheduler().checkOnWorkerThread();
                // The list is created on first use; each call appends one task and then calls
                // processPendingTasks.
                if (queueEngine.pendingTasks == null) {
                    queueEngine.pendingTasks = new ArrayList();
                }
                queueEngine.pendingTasks.add(pendingTask);
                queueEngine.processPendingTasks();
                return;
            case 7:
                MeasurementEngine setupEngine = (MeasurementEngine) obj;
                // Engine setup must run on the worker thread. Components are created and
                // initialized in a fixed order, each is assigned to the engine only after
                // initialize returns, and host must already be non-null.
                setupEngine.getScheduler().checkOnWorkerThread();
                setupEngine.monitor = new EngineMonitor(setupEngine);
                EngineDatabase database = new EngineDatabase(setupEngine);
                database.initialize();
                setupEngine.database = database;
                EngineConfig config = setupEngine.getConfig();
                EngineHost host = setupEngine.host;
                Intrinsics.notNull(host);
                config.host = host;
                EngineStorage storage = new EngineStorage(setupEngine);
                storage.initialize();
                setupEngine.storage = storage;
                EngineProcessor processor = new EngineProcessor(setupEngine);
                processor.initialize();
                setupEngine.processor = processor;
                EngineRegistry registry = new EngineRegistry(setupEngine);
                registry.initialize();
                setupEngine.registry = registry;
                EngineAnalyzer analyzer = new EngineAnalyzer(setupEngine);
                analyzer.initialize();
                setupEngine.analyzer = analyzer;
                setupEngine.uploader = new EngineUploader(setupEngine);
                // When componentsExpected != componentsInitialized an error is logged, but setup
                // continues.
                if (setupEngine.componentsExpected != setupEngine.componentsInitialized) {
                    LogHelper logHelper = setupEngine.getLogger();
                    Integer expected = setupEngine.componentsExpected;
                    Integer initialized = setupEngine.componentsInitialized;
                    logHelper.error.log(expected, initialized, "Not all upload components initialized");
                }
                setupEngine.uploadReady = true;
                setupEngine.getScheduler().checkOnWorkerThread();
                EngineDatabase loadedDatabase = setupEngine.database;
                MeasurementEngine.checkComponent(loadedDatabase);
                loadedDatabase.prepare();
                // storage was initialized above, so firstRunTime can be read here; it is written
                // only while still 0, so a value stored by an earlier run is kept.
                if (setupEngine.storage.firstRunTime.get() == 0) {
                    StoredLong firstRunTime = setupEngine.storage.firstRunTime;
                    ((ClockSource) setupEngine.getClock()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Processing starts only after the database is prepared and uploadReady is set.
                setupEngine.startProcessing();
                return;
            case 8:
                TaskHandle handle = (TaskHandle) obj2;
                // second is an ObjectPair of a continuation and the target TaskState; a canceled
                // source cancels the target without calling the continuation.
                if (handle.isCanceled()) {
                    ((TaskState) ((ObjectPair) obj).second).setCanceled();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((TaskContinuation) ((ObjectPair) obj).first).then(handle);
                } catch (ExecutionFailure e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskState) ((ObjectPair) obj).second).setException((Exception) e.getCause());
                        return;
                    } else {
                        ((TaskState) ((ObjectPair) obj).second).setException(e);
                        return;
                    }
                } catch (Exception e2) {
                    ((TaskState) ((ObjectPair) obj).second).setException(e2);
                    return;
                }
                ((TaskState) ((ObjectPair) obj).second).setResult(continuationResult);
                return;
            case 9:
                TaskHandle nextTask;
                try {
                    // The continuation returns another task, and that task's outcome, not the
                    // source's, is what later completes the listener's task.
                    nextTask = (TaskHandle) ((TaskContinuation) ((ContinuationListener) obj).continuation).then((TaskHandle) obj2);
                } catch (ExecutionFailure e3) {
                    if (e3.getCause() instanceof Exception) {
                        ((ContinuationListener) obj).task.setException((Exception) e3.getCause());
                        return;
                    } else {
                        ((ContinuationListener) obj).task.setException(e3);
                        return;
                    }
                } catch (Exception e4) {
                    ((ContinuationListener) obj).task.setException(e4);
                    return;
                }
                // A null returned task becomes a NullPointerException failure instead of being
                // listened to.
                if (nextTask == null) {
                    ((ContinuationListener) obj).fail(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    // The listener is registered for success, failure and cancel on the returned
                    // task through TaskExecutorHolder.direct, so whichever outcome arrives is
                    // forwarded.
                    InlineExecutor executor = TaskExecutorHolder.direct;
                    nextTask.addSuccessListener(executor, (ContinuationListener) obj);
                    nextTask.addFailureListener(executor, (ContinuationListener) obj);
                    nextTask.addCancelListener(executor, (ContinuationListener) obj);
                    return;
                }
            case 10:
                // Kinds 10 to 12 share one shape: the pair holds a lock and a listener, and the
                // listener is checked and called while holding that lock, so a listener cleared
                // under the same lock is not called afterwards.
                synchronized (((ObjectPair) obj).first) {
                    if (((CompleteListener) ((ObjectPair) obj).second) != null) {
                        ((CompleteListener) ((ObjectPair) obj).second).onComplete((TaskHandle) obj2);
                    }
                }
                return;
            case 11:
                synchronized (((ObjectPair) obj).first) {
                    if (((FailureListener) ((ObjectPair) obj).second) != null) {
                        FailureListener failureListener = (FailureListener) ((ObjectPair) obj).second;
                        Exception exception = ((TaskHandle) obj2).getException();
                        // Failure notification requires the task to hold a non-null exception.
                        Intrinsics.notNull(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            case 12:
                synchronized (((ObjectPair) obj).first) {
                    if (((SuccessListener) ((ObjectPair) obj).second) != null) {
                        ((SuccessListener) ((ObjectPair) obj).second).onSuccess(((TaskHandle) obj2).getResult());
                    }
                }
                return;
            case 13:
                TaskHandle followUp;
                try {
                    // Only the source task's result reaches this continuation; a
                    // CancellationException cancels the listener instead of failing it, and other
                    // errors are unwrapped as in kind 9.
                    followUp = ((ResultContinuation) ((ContinuationListener) obj).continuation).then(((TaskHandle) obj2).getResult());
                } catch (ExecutionFailure e5) {
                    if (e5.getCause() instanceof Exception) {
                        ((ContinuationListener) obj).fail((Exception) e5.getCause());
                        return;
                    } else {
                        ((ContinuationListener) obj).fail(e5);
                        return;
                    }
                } catch (CancellationException unused) {
                    ((ContinuationListener) obj).onCancel();
                    return;
                } catch (Exception e6) {
                    ((ContinuationListener) obj).fail(e6);
                    return;
                }
                if (followUp == null) {
                    ((ContinuationListener) obj).fail(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    InlineExecutor directExecutor = TaskExecutorHolder.direct;
                    followUp.addSuccessListener(directExecutor, (ContinuationListener) obj);
                    followUp.addFailureListener(directExecutor, (ContinuationListener) obj);
                    followUp.addCancelListener(directExecutor, (ContinuationListener) obj);
                    return;
                }
        }
    }
}
