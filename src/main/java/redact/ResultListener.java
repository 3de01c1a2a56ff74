/*
 * Declares a callback that takes an AxeResult, whatever its type parameter is.
 */
package redact;

public interface ResultListener<T> {
    void onResult(AxeResult axeResult);
}
