/*
 * Sends an "_ae" event bundle through the analytics object, then blocks the caller until a
 * listener reports that same event back or the wait runs out. e() creates a new one-count latch
 * under the lock, and f() counts it down when an "_ae" event arrives. The latch is set back to
 * null afterwards, so callbacks that come outside a wait do nothing.
 */
package redact;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AnalyticsExceptionWaiter implements y4, x4 {
    public final Object lock = new Object();
    public final TimeUnit timeUnit;
    public final fu1 analytics;
    public CountDownLatch exceptionLatch;

    public AnalyticsExceptionWaiter(fu1 analytics, TimeUnit timeUnit) {
        this.analytics = analytics;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void e(Bundle bundle) {
        synchronized (lock) {
            zw2.t.n("Logging event _ae to Firebase Analytics with params " + bundle);
            exceptionLatch = new CountDownLatch(1);
            analytics.e(bundle);
            zw2.t.n("Awaiting app exception callback from Analytics...");
            try {
                // The wait is 500 units of the TimeUnit given to the constructor, so with
                // MILLISECONDS it is half a second. A timeout only logs, and the method returns
                // normally.
                if (exceptionLatch.await(500, timeUnit)) {
                    zw2.t.n("App exception callback received from Analytics listener.");
                } else {
                    zw2.t.o(
                        "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                        null
                    );
                }
            } catch (InterruptedException e) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                );
            }
            exceptionLatch = null;
        }
    }

    @Override
    public final void f(String str, Bundle bundle) {
        // The field is read once into a local, so the null check and countDown() act on the same
        // latch even if e() resets the field in between.
        CountDownLatch latch = this.exceptionLatch;
        if (latch == null) {
            return;
        }
        if ("_ae".equals(str)) {
            latch.countDown();
        }
    }
}
