/*
 * Contract for objects that release what they hold when dispose is called.
 */
package redact;

public interface Disposable2 {
    void dispose();
}
