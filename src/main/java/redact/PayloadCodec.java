package redact;

/** Encodes a request's payload; InternalUtils records its encoding. */
public interface PayloadCodec {
    Encoding encoding();
}
