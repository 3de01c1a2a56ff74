package redact;

/** Marks the lists of primitive values that list fields hold. */
public interface ProtobufListMarker {
}
