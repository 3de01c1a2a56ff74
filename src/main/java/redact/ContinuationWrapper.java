package redact;

/**
 * Bridges a scoped coroutine back to the caller's continuation.
 */
public class ContinuationWrapper<T> extends AbstractCoroutine<T> implements StackFrame {
  public final Continuation2<T> continuation;

  public ContinuationWrapper(Continuation2 steps, Continuation3 parentContext) {
    super(parentContext, true);
    this.continuation = steps;
  }

  @Override
  public final boolean isScopedCoroutine() {
    return true;
  }

  @Override
  public final StackFrame getCallerFrame() {
    Continuation2<T> delegate = this.continuation;
    return delegate instanceof StackFrame ? (StackFrame) delegate : null;
  }

  @Override
  public void afterCompletion(Object state) {
    // Completion resumes through the intercepted continuation, so it goes back onto the caller's
    // dispatcher.
    DispatchedResume.resumeCancellableWith(InternalUtils.intercepted(this.continuation), CompletionStates.unwrapResult(state), null);
  }

  @Override
  public void afterResume(Object state) {
    Continuation2<T> delegate = this.continuation;
    // Resumes directly on the current thread without dispatching.
    delegate.resumeWith(CompletionStates.unwrapResult(state));
  }
}
