/*
 * Callback that receives the result of a successful operation, typed as TResult.
 */
package redact;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
