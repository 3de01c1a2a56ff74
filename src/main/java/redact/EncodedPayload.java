package redact;

/** An event's payload as its backend encoded it. */
public interface EncodedPayload extends PayloadEncoder {
}
