package redact;

/** The base of BaseStore. */
public abstract class cv1 {
}
