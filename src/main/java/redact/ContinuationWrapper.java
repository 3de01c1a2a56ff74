/*
 * Coroutine that hands its outcome to a wrapped continuation and reports itself as scoped. Its
 * caller frame is that continuation when it is a StackFrame, and null otherwise. On completion,
 * the unwrapped state resumes the continuation through its intercepted form via DispatchedResume.
 * afterResume instead calls resumeWith on it directly.
 */
package redact;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ContinuationWrapper<T> extends AbstractCoroutine<T> implements StackFrame {
  public final Continuation<T> continuation;

  public ContinuationWrapper(Continuation steps, Continuation3 parentContext) {
    super(parentContext, true);
    this.continuation = steps;
  }

  public ContinuationWrapper(ExecutionContext context, ResumeTarget target) {
    super(context, true);
    this.continuation = target;
  }

  @Override
  public final boolean isScopedCoroutine() {
    return true;
  }

  @Override
  public final StackFrame getCallerFrame() {
    Continuation<T> delegate = this.continuation;
    return delegate instanceof StackFrame ? (StackFrame) delegate : null;
  }

  @Override
  public void afterCompletion(Object state) {
    DispatchedResume.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), CompletionStates.unwrapResult(state), null);
  }

  @Override
  public void afterResume(Object state) {
    Continuation<T> delegate = this.continuation;
    delegate.resumeWith(CompletionStates.unwrapResult(state));
  }
}
