/*
 * Callback with one method, onCallback, that takes no arguments and returns nothing.
 */
package redact;

public interface ActionCallback2 {
    void onCallback();
}
