/*
 * Predicate deciding whether an int key is accepted.
 */
package redact;

public interface IntFilter {
    boolean accepts(int key);
}
