/*
 * File task that runs a callback once on execute and reports -1 as its result.
 */
package redact;

import kotlin.Unit;

public final class DeferredTask extends FileTask {
    public final IdSupplier<Unit> callback;

    public DeferredTask(String str, CacheFile.Callback callback) {
        super(str, true);
        this.callback = callback;
    }

    @Override
    public final long execute() {
        this.callback.compute();
        // -1 is returned after the callback finishes, whatever the callback did.
        return -1L;
    }
}
