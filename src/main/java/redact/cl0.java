package redact;

/**
 * A region, as a profile names it.
 */
public class cl0 {
}
