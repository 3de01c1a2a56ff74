package redact;

/** An event's payload before its backend encodes it. */
public interface PayloadEncoder {
}
