/*
 * Wraps a raw Class by passing it to ClassWrapper, adding nothing of its own.
 */
package redact;

public final class TypedWrapper extends ClassWrapper {
    public TypedWrapper(Class rawType) {
        super(rawType);
    }
}
