/*
 * Concrete subclass of ArrayCodec that adds no members of its own.
 */
package redact;

public final class DefaultConfigs extends ArrayCodec {
}
