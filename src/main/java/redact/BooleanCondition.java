/*
 * Declares one check that reports whether some condition holds right now.
 */
package redact;

public interface BooleanCondition {
    boolean isSatisfied();
}
