package redact;

/** Marks the lists that hold primitive values unboxed. */
public interface PrimitiveListMarker {
}
