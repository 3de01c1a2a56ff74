package redact;

/**
 * A unique marker that a lock-free structure stores in place of a value.
 */
public class MarkerSymbol {
}
