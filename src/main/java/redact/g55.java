package redact;

/**
 * The registry of extensions that a TypeSerializer merges with.
 */
public class g55 {
}
