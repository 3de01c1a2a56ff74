package redact;

/** Marks a g75 message or its builder. */
public interface t95 {
}
