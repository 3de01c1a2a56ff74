package redact;

/** Makes new instances of messages. */
public interface InstanceSchema {
}
