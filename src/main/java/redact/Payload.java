package redact;

/**
 * A payload that ResponseCodec decodes.
 */
public class Payload {
}
