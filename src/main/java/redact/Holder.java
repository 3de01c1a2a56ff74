/*
 * Holds only an empty nested marker class.
 */
package redact;

public final class Holder {
    public static final class EmptyMarker {
    }
}
