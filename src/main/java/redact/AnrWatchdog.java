/*
 * Detects a stalled handler thread by repeatedly posting a small signal runnable to the handler
 * and waiting up to five seconds for it to run. If the signal has not run by then, it reports an
 * "Application Not Responding" error with the handler thread's current stack through the global
 * RUM monitor. It then waits until the signal finally runs before starting the next round. The
 * loop ends on interrupt, on the stopped flag, or when a post fails.
 */
package redact;

import android.os.Handler;

public final class AnrWatchdog implements Runnable {
    /**
     * Checked only at the top of each round, so setting it ends the loop after the current round
     * finishes.
     */
    public boolean stopped;
    public final Handler handler;
    public final long timeoutMillis;
    public final long intervalMillis;

    /**
     * Its run is synchronized, so it can set tick and notify only while the watchdog is not
     * holding the lock.
     */
    public static final class AnrSignal implements Runnable {
        public boolean tick;

        @Override
        public final synchronized void run() {
            this.tick = true;
            notifyAll();
        }
    }

    public AnrWatchdog(Handler handler) {
        this.handler = handler;
        this.timeoutMillis = 5000L;
        this.intervalMillis = 500L;
    }

    public final void run() {
        while (!Thread.interrupted() && !stopped) {
            try {
                AnrSignal signal = new AnrSignal();
                // The lock is taken before posting, so the handler cannot run the signal until
                // wait releases the monitor, and the notifyAll is never missed.
                synchronized (signal) {
                    if (handler.post(signal)) {
                        signal.wait(timeoutMillis);
                        // The handler's thread did not run the signal in time.
                        if (!signal.tick) {
                            RumMonitorApi reporter = GlobalRumRegistry.INSTANCE.getMonitor();
                            ErrorSource source = ErrorSource.SOURCE;
                            Thread thread = handler.getLooper().getThread();
                            Intrinsics.checkNotNullExpressionValue("handler.looper.thread", thread);
                            Throwable anr = new AnrException();
                            anr.setStackTrace(thread.getStackTrace());
                            reporter.recordError("Application Not Responding", source, anr, kotlin.collections.MapsKt.emptyMap());
                            // After reporting, blocks with no timeout until the signal runs, so
                            // one stall produces one report.
                            signal.wait();
                        }
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    } else {
                        // Handler.post returns false when the looper is exiting, which ends the
                        // watchdog.
                        return;
                    }
                }
                // Pause between rounds once the signal has run.
                if (intervalMillis > 0) {
                    Thread.sleep(intervalMillis);
                }
            } catch (InterruptedException unused) {
                return;
            }
        }
    }
}
