/*
 * Contract for an object that exposes one dispose operation with no result.
 */
package redact;

public interface Disposable {
    void dispose();
}
