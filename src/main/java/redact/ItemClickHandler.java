package redact;

/**
 * The click handler of a one-column selector's row: the screen that owns the row, whose view model
 * a click on the row reaches.
 */
public final class ItemClickHandler {
    public final Object owner;

    public ItemClickHandler(Object owner) {
        this.owner = owner;
    }
}
