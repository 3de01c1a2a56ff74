package redact;

/**
 * Forwards range inserts, removals and changes to the callback held by the target. Empty ranges
 * are dropped.
 */
public final class ListUpdateForwarder implements RangeUpdateCallback {
    public final CallbackHolder<Object> target;

    public ListUpdateForwarder(CallbackHolder<Object> callbackHolder) {
        this.target = callbackHolder;
    }

    @Override
    public final void onInserted(int i, int i2) {
        // A count of 0 or less is not forwarded.
        if (i2 > 0) {
            this.target.callback.onInserted(i, i2);
        }
    }

    @Override
    public final void onRemoved(int i, int i2) {
        if (i2 > 0) {
            this.target.callback.onRemoved(i, i2);
        }
    }

    @Override
    public final void onChanged(int i, int i2) {
        if (i2 > 0) {
            // Changes are forwarded with a null payload.
            this.target.callback.onChanged(i, i2, null);
        }
    }
}
