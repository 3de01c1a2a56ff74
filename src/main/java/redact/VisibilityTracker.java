package redact;

/** Tracks the visibility state of items. */
public abstract class VisibilityTracker {
    public abstract void setState(TrackedItem item, int state);
}
