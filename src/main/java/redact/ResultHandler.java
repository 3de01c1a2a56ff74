/*
 * Callback receiving a ResultItem through onResult.
 */
package redact;

public interface ResultHandler {
    void onResult(ResultItem resultEntry);
}
