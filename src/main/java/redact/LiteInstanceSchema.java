package redact;

/** Makes new instances of lite messages. */
public class LiteInstanceSchema implements InstanceSchema {
}
