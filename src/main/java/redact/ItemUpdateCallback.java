/*
 * Receives list changes as position ranges that were inserted, removed, moved or changed, with a
 * payload passed on changes.
 */
package redact;

public interface ItemUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
