/*
 * Continuation wrapper that forwards each resumption to a delegate but reports its own context
 * instead of the delegate's. As a stack frame it exposes the delegate as its caller when the
 * delegate is itself a frame. It offers no stack trace element of its own.
 */
package redact;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final Continuation3 context;

    public DelegatingContinuation(Continuation<? super T> continuation, Continuation3 continuation2) {
        this.delegate = (Continuation<T>) continuation;
        this.context = continuation2;
    }

    @Override // redact.Continuation
    public final Continuation3 getContext() {
        return this.context;
    }

    @Override // redact.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // A delegate that is not a stack frame ends the frame chain here with null.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // redact.Continuation
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
