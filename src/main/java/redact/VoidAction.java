/*
 * Callback with no arguments and no result, invoked through run.
 */
package redact;

public interface VoidAction {
    void run();
}
