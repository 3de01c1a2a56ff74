/*
 * Continuation run with app settings at startup: a null value logs a warning and skips sending
 * cached reports, while a non-null value prepares the pending reports, runs their send action on
 * the supplied executor and completes their completion source. Both paths return an
 * already-completed task with a null result.
 */
package redact;

import android.util.Log;

import java.util.concurrent.Executor;

public final class SettingsCallback implements Continuation {
    public final SettingsController settingsCache;
    public final Executor executor;

    public SettingsCallback(SettingsController s, Executor t) {
        this.settingsCache = s;
        this.executor = t;
    }

    @Override
    public final PendingTask then(Object settings) {
        PendingTask task;
        if ((PerformanceSample) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        } else {
            SettingsController ctrl = this.settingsCache;
            ReportSteps.prepare(ctrl.pending.core);
            PendingReports pending = ctrl.pending;
            pending.core.sendAction.run(null, executor);
            pending.core.completion.setResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }

}
