package redact;

/**
 * A list node that can be taken out of its list once it is no longer needed.
 */
public interface Removable {
    boolean isRemoved();
}
