/*
 * A ResultListener fixed to Integer results that adds no members.
 */
package redact;

public interface IntegerResultListener extends ResultListener<Integer> {
}
