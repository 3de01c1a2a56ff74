package redact;

/**
 * The value that ArrayUtilsKt.fillAll puts in every slot of an array to mark it empty.
 */
public final class SlotMarker {
}
