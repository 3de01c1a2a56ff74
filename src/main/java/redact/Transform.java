package redact;

/** Transforms a payload. */
public interface Transform {
    Payload transform(Payload payload);
}
