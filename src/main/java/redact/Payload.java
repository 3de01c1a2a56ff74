package redact;

/** What a Transform transforms. */
public class Payload {
}
