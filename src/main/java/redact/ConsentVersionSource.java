package redact;

/**
 * The storage consent version that measurement supports (ConsentFlags). Its first-commit name,
 * TimeProvider, is the clock's interface.
 */
public interface ConsentVersionSource {
    long getValue();
}
