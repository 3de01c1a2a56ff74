/*
 * Adapter that decides which item specs it handles, and creates and recycles holders for items.
 */
package redact;

public abstract class ItemAdapter {
    public abstract boolean accepts(ItemSpec spec);

    public abstract ItemHolder createHolder(Object item);

    public abstract void recycle(Object item);
}
