package redact;

/** Schema's name for a Reader. */
public interface InputReader extends Reader {
}
