/*
 * Chains work by mapping a finished result to the next pending task.
 */
package redact;

public interface Continuation<TResult, TContinuationResult> {
    PendingTask<TContinuationResult> then(TResult result);
}
