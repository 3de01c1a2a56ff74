package redact;

/**
 * The drawable hierarchy that DrawableStateView extends; it adds no member that the tree calls.
 */
public interface DrawableCallbacks {
}
