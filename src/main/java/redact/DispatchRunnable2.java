/*
 * Runs one of several unrelated actions on a single target object, picked by an integer kind fixed
 * at construction: toolbar and view updates, activity recreation, lifecycle ON_PAUSE/ON_STOP
 * handling, androidx.room and work-scheduling steps, and a billing connection. run() switches on
 * kind, casts target to the type that branch needs and calls into it, so a target of the wrong
 * type throws ClassCastException when run. A branch ends by return or by break out of the switch,
 * and both finish run() the same way. The object keeps no state beyond its two final fields, so
 * running it again repeats the same action.
 */
package redact;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import dev.redact.billing.data.source.play.BillingDataSource;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Object each branch casts and acts on; its required type depends on kind.
     */
    public final Object target;
    /**
     * Values 1 to 14, 16 and 17 have their own cases; every other value, including 0 and 15,
     * reaches default.
     */
    public final int kind;

    public DispatchRunnable2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override
    public final void run() {
        int i = kind;
        Object obj = target;

        switch (i) {
            // Collapses the toolbar's action view; a null f0 or a null r leaves the toolbar
            // untouched.
            case 1: {
                Toolbar toolbar = (Toolbar) obj;
                Toolbar.f presenter = toolbar.f0;
                androidx.appcompat.view.menu.h menuItem = presenter == null ? null : presenter.r;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return;
            }
            case 2: {
                Collapsible collapsible = (Collapsible) obj;
                collapsible.setExpanded(false);
                return;
            }
            // Recreates the activity unless it is already finishing. On API 26 and 27 it can
            // relaunch through the reflective relaunchMethod on the activity's main-thread object;
            // otherwise, or when a reflective value is missing, it falls back to the public
            // recreate().
            case 3: {
                Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    boolean shouldRecreateSynchronously = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                    // Example: on API 29 the first operand makes this true; on API 27 it is true
                    // when relaunchMethod is null; on API 25 it is false, so that level can
                    // register the callbacks below and then call plain recreate().
                    boolean useFallbackApproach = Build.VERSION.SDK_INT >= 28 || ActivityRecreater.relaunchMethod == null && shouldRecreateSynchronously;
                    if (useFallbackApproach || ActivityRecreater.primaryField == null && ActivityRecreater.fallbackField == null) {
                        activity.recreate();
                        return;
                    }
                    try {
                        // A null token or main-thread object leaves nothing to relaunch, so the
                        // public recreate() is used instead.
                        Object token = ActivityRecreater.tokenField.get(activity);
                        if (token == null) {
                            activity.recreate();
                            return;
                        }
                        Object mActivityThread = ActivityRecreater.mainThreadField.get(activity);
                        if (mActivityThread == null) {
                            activity.recreate();
                            return;
                        }
                        Application application = activity.getApplication();
                        // Callbacks are registered before the relaunch, and the UnregisterRunnable
                        // post sits in finally so it is queued whether the relaunch returns or
                        // throws.
                        ActivityRecreater.LifecycleCallbacks callbacks =
                                new ActivityRecreater.LifecycleCallbacks(activity);
                        application.registerActivityLifecycleCallbacks(callbacks);
                        ActivityRecreater.mainHandler.post(
                                new RegisterRunnable(callbacks, token)
                        );
                        try {
                            if (shouldRecreateSynchronously) {
                                // Method.invoke rejects an argument array whose length or types do
                                // not fit the resolved method; that exception reaches the catch
                                // below and ends in recreate().
                                Object[] args = new Object[]{
                                        token, null, null, 0, false, null, null, false, false};
                                ActivityRecreater.relaunchMethod.invoke(mActivityThread, args);
                            } else {
                                activity.recreate();
                            }
                        } finally {
                            ActivityRecreater.mainHandler.post(
                                    new UnregisterRunnable(application, callbacks)
                            );
                        }
                    } catch (Throwable t) {
                        // Any failure in the reflective steps, from field reads to invoke, falls
                        // back to the public recreate().
                        activity.recreate();
                    }
                }
                return;
            }
            case 4: {
                View view = (View) obj;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
                imm.showSoftInput(view, 0);
                return;
            }
            case 5: {
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) obj;
                contentLoadingProgressBar.setVisibility(View.GONE);
                return;
            }
            case 6: {
                androidx.emoji2.text.g.b callback = (androidx.emoji2.text.g.b) obj;
                callback.c();
                return;
            }
            case 7: {
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter("$transitioningViews", arrayList);
                FragmentTransitionHolder.setViewVisibility(4, arrayList);
                return;
            }
            case 8: {
                androidx.lifecycle.m processOwner = (androidx.lifecycle.m) obj;
                Intrinsics.checkNotNullParameter("this$0", processOwner);
                // Order matters: the first block sets s, so when r and q are both zero one run
                // passes ON_PAUSE and then ON_STOP to v.f; with r nonzero, ON_STOP goes out only
                // if s was already true.
                if (processOwner.r == 0) {
                    processOwner.s = true;
                    processOwner.v.f(androidx.lifecycle.g.a.ON_PAUSE);
                }
                if (processOwner.q == 0 && processOwner.s) {
                    processOwner.v.f(androidx.lifecycle.g.a.ON_STOP);
                    processOwner.t = true;
                }
                return;
            }
            case 9:
                CastCheck.verify(obj);
                Intrinsics.checkNotNullParameter("this$0", null);
                throw null;
            case 10: {
                androidx.room.f client = (androidx.room.f) obj;
                Intrinsics.checkNotNullParameter("this$0", client);

                try {
                    // Calls z on f with g and a_4 and stores the result in d, then passes e to
                    // b_3.a; a null f ends the branch without doing either.
                    androidx.room.c service = client.f;
                    if (service == null) break;
                    client.d = service.z(client.g, client.a_4);

                    androidx.room.d tracker = client.b_3;
                    androidx.room.d.c observer = client.e;
                    if (observer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("observer");
                        throw null;
                    }
                    tracker.a(observer);
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation " +
                            "callback", e);
                }
                break;
            }
            case 11:
                Intrinsics.checkNotNullParameter("this$0", (TaskOwner) obj);
                throw null;
            case 12: {
                androidx.room.i liveData = (androidx.room.i) obj;
                Intrinsics.checkNotNullParameter("this$0", liveData);

                boolean hasActiveObservers = liveData.c > 0;
                // compareAndSet runs before the count test, so q becomes true even when c is zero
                // and nothing is submitted; a run that finds q already true submits nothing
                // either.
                if (liveData.q.compareAndSet(false, true) && hasActiveObservers) {
                    DatabaseHolder database = liveData.l;
                    Executor executor;
                    // n picks the executor: true uses transactionExecutor, false queryExecutor; an
                    // unset executor throws rather than falling back to the other.
                    if (liveData.n) {
                        executor = database.transactionExecutor;
                        if (executor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                            throw null;
                        }
                    } else {
                        executor = database.queryExecutor;
                        if (executor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                            throw null;
                        }
                    }
                    executor.execute(liveData.t);
                }
                return;
            }
            // Handles future x for a constraint-tracking worker: resolves a delegate worker by
            // class name, checks this work's stored spec against its constraints, and either
            // starts the delegate or sets a result on x.
            case 13: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj;
                Intrinsics.checkNotNullParameter("this$0", constraintTrackingWorker);
                // A cancelled future ends the branch at once, so no result is written over the
                // cancellation.
                if (constraintTrackingWorker.x.value instanceof FutureBase.Cancellation) break;
                Object obj2 = constraintTrackingWorker.r.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String str = obj2 instanceof String ? (String) obj2 : null;
                WorkLogger logger = WorkLogger.get();
                Intrinsics.checkNotNullExpressionValue("get()", logger);
                // A missing or non-String class-name argument becomes null and is handled like an
                // empty name: a warning and an a_2 result.
                if (str == null || str.length() == 0) {
                    logger.warning(WorkerTags.TAG, "No worker to delegate to.");
                    ResultFuture<androidx.work.c.a> resultFuture = constraintTrackingWorker.x;
                    Intrinsics.checkNotNullExpressionValue("future", resultFuture);
                    resultFuture.set(new androidx.work.c.a.a_2());
                    return;
                }

                android.content.Context context = constraintTrackingWorker.q;
                // The delegate is stored in y, and the start path below reads it back from y.
                constraintTrackingWorker.y = constraintTrackingWorker.r.e.a(context, str, constraintTrackingWorker.u);

                androidx.work.c delegate = constraintTrackingWorker.y;
                if (delegate == null) {
                    logger.info(WorkerTags.TAG, "No worker to delegate to.");
                    ResultFuture<androidx.work.c.a> resultFuture = constraintTrackingWorker.x;
                    Intrinsics.checkNotNullExpressionValue("future", resultFuture);
                    resultFuture.set(new androidx.work.c.a.a_2());
                    break;
                }

                WorkManagerCore workManager = WorkManagerCore.getInstance(constraintTrackingWorker.q);
                Intrinsics.checkNotNullExpressionValue("getInstance(applicationContext)", workManager);

                WorkSpecStore workSpecs = workManager.database.workSpecDao();
                String uuid = constraintTrackingWorker.r.a.toString();
                Intrinsics.checkNotNullExpressionValue("id.toString()", uuid);

                WorkSpecRecord workSpec = workSpecs.getWorkSpec(uuid);
                // With no stored spec for this work id the constraints cannot be checked, so it
                // ends with a_2 like the other early exits.
                if (workSpec == null) {
                    ResultFuture<androidx.work.c.a> resultFuture = constraintTrackingWorker.x;
                    Intrinsics.checkNotNullExpressionValue("future", resultFuture);
                    resultFuture.set(new androidx.work.c.a.a_2());
                    return;
                }

                ConstraintTrackers trackers = workManager.trackers;
                Intrinsics.checkNotNullExpressionValue("workManagerImpl.trackers", trackers);
                // The tracker is given exactly one spec, this work's own, and is asked about the
                // same id string.
                ConstraintsTracker tracker = new ConstraintsTracker(trackers, constraintTrackingWorker);
                tracker.replace((Iterable) ListUtils.listOf(workSpec));
                String uuid2 = constraintTrackingWorker.r.a.toString();
                Intrinsics.checkNotNullExpressionValue("id.toString()", uuid2);

                if (tracker.areConstraintsMet(uuid2)) {
                    logger.info(WorkerTags.TAG, "Constraints met for delegate " + str);
                    try {
                        androidx.work.c startedDelegate = constraintTrackingWorker.y;
                        Intrinsics.checkNotNull(startedDelegate);
                        FutureBase started = startedDelegate.d();
                        Intrinsics.checkNotNullExpressionValue("delegate!!.startWork()", started);
                        started.addListener(new TaskRunnable(constraintTrackingWorker, 7, started), constraintTrackingWorker.r.c);
                    } catch (Throwable th) {
                        String tag = WorkerTags.TAG;
                        String message = Texts.concat("Delegated worker ", str, " threw exception in startWork.");
                        if (((WorkLogger.Impl) logger).level <= 3) {
                            Log.d(tag, message, th);
                        }
                        // w is read while holding lock v; true leads to the retry log and a b
                        // result, false to a_2.
                        synchronized (constraintTrackingWorker.v) {
                            if (constraintTrackingWorker.w) {
                                logger.info(tag, "Constraints were unmet, Retrying.");
                                ResultFuture<androidx.work.c.a> resultFuture3 = constraintTrackingWorker.x;
                                Intrinsics.checkNotNullExpressionValue("future", resultFuture3);
                                resultFuture3.set(new androidx.work.c.a.b());
                            } else {
                                ResultFuture<androidx.work.c.a> resultFuture4 = constraintTrackingWorker.x;
                                Intrinsics.checkNotNullExpressionValue("future", resultFuture4);
                                resultFuture4.set(new androidx.work.c.a.a_2());
                            }
                        }
                    }
                } else {
                    // With unmet constraints the delegate created above is never started, and x
                    // gets a b result.
                    logger.info(WorkerTags.TAG, "Constraints not met for delegate " +
                            str + ". Requesting retry.");
                    ResultFuture<androidx.work.c.a> resultFuture2 = constraintTrackingWorker.x;
                    Intrinsics.checkNotNullExpressionValue("future", resultFuture2);
                    resultFuture2.set(new androidx.work.c.a.b());
                }
                break;
            }
            case 14: {
                NavigationHost loginActivity = (NavigationHost) obj;
                Intrinsics.checkNotNullParameter("this$0", loginActivity);
                loginActivity.refresh();
                break;
            }
            case 16: {
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                clearTextEndIconDelegate.playAnimation(true);
                break;
            }
            case 17: {
                DropdownMenuDelegate dropdownMenuDelegate = (DropdownMenuDelegate) obj;
                // isPopupShowing is read once so the end icon and the stored popupShowing flag
                // agree.
                boolean isShowing = dropdownMenuDelegate.dropdownView.isPopupShowing();
                dropdownMenuDelegate.updateEndIcon(isShowing);
                dropdownMenuDelegate.popupShowing = isShowing;
                break;
            }
            default: {
                // Kinds without their own case, including 0 and 15, land here, so their target
                // must be a BillingDataSource; it connects the billing client, passing the data
                // source itself.
                BillingDataSource billingDataSource = (BillingDataSource) obj;
                Intrinsics.checkNotNullParameter("this$0", billingDataSource);
                billingDataSource.billingClient.connect(billingDataSource);
                break;
            }
        }
    }
}
