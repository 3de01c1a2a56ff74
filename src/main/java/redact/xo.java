package redact;

/**
 * A node that accepts a dc4 visitor, under the tree's short name.
 */
public abstract class xo {
    public abstract void a(dc4 visitor);
}
