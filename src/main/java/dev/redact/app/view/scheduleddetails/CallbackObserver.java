package dev.redact.app.view.scheduleddetails;

import redact.FileCallback2;
import redact.FunctionHolder;
import redact.Intrinsics;
import redact.ResultSupplier2;
import redact.ValueObserver;

/**
 * Adapts a plain callback so it can be registered as a value observer.
 */
public final class CallbackObserver implements ValueObserver, FunctionHolder {
  public final FileCallback2 callback;

  public CallbackObserver(FileCallback2 fileCallback2) {
    this.callback = fileCallback2;
  }

  @Override // redact.FunctionHolder
  public final ResultSupplier2<?> getFunction() {
    return this.callback;
  }

  @Override // redact.ValueObserver
  public final void onChanged(Object obj) {
    this.callback.invoke(obj);
  }

  /**
   * Equality depends only on the wrapped callback, so two wrappers of the same callback compare
   * equal. hashCode follows the same rule.
   */
  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    return (obj instanceof ValueObserver) && (obj instanceof FunctionHolder) && Intrinsics.areEqual(this.callback, ((FunctionHolder) obj).getFunction());
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.callback.hashCode();
  }
}
