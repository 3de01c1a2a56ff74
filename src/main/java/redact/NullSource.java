/*
 * Shared no-op Source2: close does nothing, and toString gives the interface's simple name.
 */
package redact;

public final class NullSource implements Source2 {

    public static final NullSource instance = new NullSource();

    @Override
    public final String toString() {
        return Source2.class.getSimpleName();
    }

    @Override
    public final void close() {
    }
}
