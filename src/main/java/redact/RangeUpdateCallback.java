package redact;

/**
 * Told of the ranges of a list that were inserted, removed or changed.
 */
public interface RangeUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(int position, int count);
}
