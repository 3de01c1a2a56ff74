/*
 * Lets concurrent callers agree on one decision. The first value published into _consensus by
 * compareAndSet wins, and every later perform call returns that value.
 */
package redact;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LazyConsensus<T> extends AtomicDescriptor {
  public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(LazyConsensus.class, Object.class, "_consensus");
  private volatile Object _consensus;

  public LazyConsensus() {
    this._consensus = DefaultValueSlot.UNDECIDED;
  }

  @Override
  public final Object perform(Object proposal) {
    Object result = consensusUpdater.get(this);
    Object undecided = DefaultValueSlot.UNDECIDED;
    if (result == undecided) {
      // compute runs before anything is published, so several threads may compute; the values of
      // those that lose the race are dropped.
      Object update = compute(proposal);
      result = consensusUpdater.get(this);
      if (result == undecided) {
        // Publish our decision unless another thread has already decided.
        while (true) {
          if (consensusUpdater.compareAndSet(this, undecided, update)) {
            result = update;
            break;
          }
          result = consensusUpdater.get(this);
          if (result != undecided) {
            break;
          }
        }
      }
    }
    // onResolved runs for every caller, whether it made the decision, lost the race or found the
    // value already decided.
    onResolved((T) proposal, result);
    return result;
  }

  public abstract void onResolved(T proposal, Object resolved);

  public abstract MarkerSymbol compute(Object proposal);
}
