/*
 * Single-method test over a boolean flag value and a FlagTarget.
 */
package redact;

public interface FlagPredicate {
  boolean test(boolean flagValue, FlagTarget instance);
}
