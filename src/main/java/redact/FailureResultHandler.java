/*
 * Failure listener that wraps the received exception as a failure result through ResultKt.failure
 * and submits it to the stored result sink.
 */
package redact;

public final class FailureResultHandler implements FailureListener {
    public final ResultSink<Object> resultSink;

    public FailureResultHandler(CancellableResultSink cancellableResultSink) {
        this.resultSink = cancellableResultSink;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.resultSink.submit(ResultKt.failure(exc));
    }
}
