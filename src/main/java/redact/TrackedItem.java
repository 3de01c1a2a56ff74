package redact;

/** An item whose visibility is tracked. */
public class TrackedItem {
}
