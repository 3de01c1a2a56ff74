/*
 * Single-method test on a String that can be implemented by a lambda.
 */
package redact;

public interface StringPredicate {
    boolean matches(String value);
}
