/*
 * Declares one boolean query, isReady, that implementers answer.
 */
package redact;

public interface ReadyCheck {
    boolean isReady();
}
