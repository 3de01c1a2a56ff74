package redact;

/** A backend that events are sent to; it encodes their payloads. */
public interface TransportBackend {
    EncodedPayload encode(PayloadEncoder payload);
}
