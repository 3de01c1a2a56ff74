package redact;

/** Provides a value. */
public interface ej4 {
    Object a();
}
