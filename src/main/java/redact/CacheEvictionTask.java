/*
 * Runnable that drains a cache entry's pending value. It takes and clears the value and count
 * under the entry's lock, then processes the value and closes it outside the lock. Afterward it
 * clears the running flag and, if markRunningIfDirty reports true, queues a fresh task on the
 * holder's executor instead of looping here.
 */
package redact;

public final class CacheEvictionTask implements
        Runnable {
    public final CacheHolder.CacheEntry entry;

    public CacheEvictionTask(CacheHolder.CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        ReferenceCounter value;
        int entryCount;
        synchronized (this.entry) {
            CacheHolder.CacheEntry entryA = this.entry;
            value = entryA.pendingValue;
            entryCount = entryA.pendingCount;
            entryA.pendingValue = null;
            entryA.isDirty = false;
        }

        // Processing and closing happen outside the synchronized block, so the entry's lock is not
        // held while process runs.
        if (ReferenceCounter.isValid(value)) {
            try {
                CacheHolder.CacheEntry.process(this.entry, value, entryCount);
            }
            finally {
                // closeSafely sits in finally so the taken value is released even if processing
                // throws.
                ReferenceCounter.closeSafely(value);
            }
        }

        CacheHolder.CacheEntry entryB = this.entry;
        boolean run;
        synchronized (entryB) {
            entryB.isRunning = false;
            run = entryB.markRunningIfDirty();
        }

        if (run) {
            entryB.holder.executor.execute(new CacheEvictionTask(entryB));
        }
    }
}
