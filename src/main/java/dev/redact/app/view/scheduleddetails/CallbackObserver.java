/*
 * Adapts a FileCallback2 into a LiveData Observer, so each value that onChanged receives goes
 * straight to the callback's invoke. Equality and hashing follow the wrapped callback, so two
 * wrappers around one callback count as the same observer.
 */
package dev.redact.app.view.scheduleddetails;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import redact.FileCallback2;
import redact.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
  public final FileCallback2 callback;

  public CallbackObserver(FileCallback2 fileCallback2) {
    this.callback = fileCallback2;
  }

  @Override // kotlin.jvm.internal.FunctionAdapter
  public final Function<?> getFunctionDelegate() {
    return this.callback;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    this.callback.invoke(obj);
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    // Any object that is both an Observer and a FunctionAdapter is compared by its function
    // delegate, so the other wrapper's class does not matter.
    return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.callback.hashCode();
  }
}
