/*
 * An immutable pair of a DiffUtil result and an enabled flag, both set once in the constructor.
 */
package redact;

public final class ListUpdateState {
    public final androidx.recyclerview.widget.DiffUtil.DiffResult callback;
    public final boolean enabled;

    public ListUpdateState(androidx.recyclerview.widget.DiffUtil.DiffResult callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }
}
