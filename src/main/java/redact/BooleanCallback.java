/*
 * Reports whether an operation succeeded as a single boolean.
 */
package redact;

public interface BooleanCallback {
    void onResult(boolean success);
}
