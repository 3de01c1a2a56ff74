package redact;

/** Makes an empty queue (InternalUtils). */
public interface QueueFactory {
    Object createQueue();
}
