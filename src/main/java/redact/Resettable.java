/*
 * Declares a single no-argument reset() that returns nothing.
 */
package redact;

public interface Resettable {
    void reset();
}
