/*
 * Listener told when the visibility of a work item, identified by generational id, changes.
 */
package redact;

public interface VisibilityListener {
    void onVisibilityChanged(WorkGenerationalId workGenerationalId, boolean z);
}
