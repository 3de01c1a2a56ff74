/*
 * Creates threads named from a prefix plus a counter that starts at 1, such as "prefix-1" and then
 * "prefix-2". Each thread sets its Android priority before running its task.
 */
package redact;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final int priority = 10;
    public final String namePrefix;
    public final boolean numbered;

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
        this.numbered = true;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        return new Thread(new Runnable() {
            @Override
            public final void run() {
                try {
                    // On Process.setThreadPriority higher values mean lower priority, so 10 lowers
                    // it. Any failure is ignored, and the task still runs.
                    android.os.Process.setThreadPriority(NamedThreadFactory.this.priority);
                } catch (Throwable th) {
                    // Ignore
                }
                r.run();
            }
        }, this.numbered ? this.namePrefix + "-" + this.threadCounter.getAndIncrement() : this.namePrefix);
    }
}
