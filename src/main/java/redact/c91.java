package redact;

/**
 * A function of two arguments.
 */
public interface c91 {
    Object i(Object first, Object second);
}
