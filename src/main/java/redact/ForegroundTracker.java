/*
 * Tracks, through activity lifecycle callbacks, when the app as a whole starts, comes to the
 * foreground, goes to the background and stops. Two counters count started and resumed activities.
 * Two flags make sure each edge fires only once per transition. Both flags start true, so the
 * first start and first resume report onFirstStart and onForeground.
 */
package redact;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * True while no activity is resumed. It gates onBackground and onForeground, and it is checked
     * when the last activity stops.
     */
    public final AtomicBoolean isPaused;
    public final Listener listener;
    /**
     * True when the next 0-to-1 start should report onFirstStart. It is cleared on that start and
     * set again only after onLastStop.
     */
    public final AtomicBoolean pendingStart;
    public final AtomicInteger resumedCount;
    public final AtomicInteger startedCount;

    public interface Listener {
        void onBackground();

        void onFirstStart();

        void onForeground();

        void onLastStop();
    }

    public ForegroundTracker(ForegroundListener listener) {
        this.listener = listener;
        this.resumedCount = new AtomicInteger(0);
        this.startedCount = new AtomicInteger(0);
        this.isPaused = new AtomicBoolean(true);
        this.pendingStart = new AtomicBoolean(true);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        // Fires onBackground only when the last resumed activity pauses and the flag was not
        // already set. getAndSet makes the check and the update one atomic step.
        if (this.resumedCount.decrementAndGet() == 0 && !this.isPaused.getAndSet(true)) {
            this.listener.onBackground();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        // Fires only on the 0-to-1 transition and only if the app was marked paused. A second
        // activity resuming does not re-fire.
        if (this.resumedCount.incrementAndGet() == 1 && this.isPaused.getAndSet(false)) {
            this.listener.onForeground();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter("activity", activity);
        Intrinsics.checkNotNullParameter("outState", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        // Example: the first activity starts, the count becomes 1 and pendingStart goes from true
        // to false, so onFirstStart fires. A second activity brings the count to 2 with no
        // callback.
        if (this.startedCount.incrementAndGet() == 1 && this.pendingStart.getAndSet(false)) {
            this.listener.onFirstStart();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        // onLastStop requires both zero started activities and the paused flag. If the last stop
        // arrives while the flag is false, it does not fire, and pendingStart is not re-armed, so
        // the next start reports no onFirstStart.
        if (this.startedCount.decrementAndGet() == 0 && this.isPaused.get()) {
            this.listener.onLastStop();
            this.pendingStart.set(true);
        }
    }
}
