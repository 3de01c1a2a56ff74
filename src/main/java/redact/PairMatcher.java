/*
 * Contract deciding whether two given objects match, returning a boolean.
 */
package redact;

public interface PairMatcher<R> {
    boolean matches(Object first, Object second);
}
