package redact;

/** A function of one argument. */
public interface o81 {
    Object k(Object t);
}
