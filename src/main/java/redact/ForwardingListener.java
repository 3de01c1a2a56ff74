/*
 * Listener that, on any state event, marks its tracked item with state 1 in a visibility tracker,
 * ignoring the event's arguments.
 */
package redact;

public final class ForwardingListener implements StateEventListener {

    public final TrackedItem target;

    public final VisibilityTracker delegate;

    public ForwardingListener(final TrackedItem trackedItem, final VisibilityTracker visibilityTracker) {
        this.target = trackedItem;
        this.delegate = visibilityTracker;
    }

    @Override
    public final void onEvent(final int i, final String event, final String filter, final boolean z) {
        final TrackedItem trackedItem = this.target;
        // These getClass calls throw NullPointerException when no target item was supplied, before
        // setState runs.
        trackedItem.getClass();
        trackedItem.getClass();
        this.delegate.setState(trackedItem, 1);
    }
}
