package redact;

/**
 * A buffer that ResponseCodec makes to collect a payload's bytes.
 */
public class PayloadBuffer {
}
