/*
 * Holds one Source3 reference in a final field set by the constructor.
 */
package redact;

public final class WrappedSource {
    public final Source3 source;

    public WrappedSource(Source3 source) {
        this.source = source;
    }
}
