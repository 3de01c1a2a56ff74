package redact;

/** Schema's name for a Writer. */
public interface OutputWriter extends Writer {
}
