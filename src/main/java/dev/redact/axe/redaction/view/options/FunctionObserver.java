/*
 * Adapts a one-argument callback to an androidx Observer, forwarding each changed value to the
 * callback.
 */
package dev.redact.axe.redaction.view.options;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import redact.FileCallback2;
import redact.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
  public final FileCallback2 function;

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    // Equality and hashCode follow the wrapped function, so two wrappers of the same callback
    // count as one observer in maps and observer lists that compare with equals.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      result = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }

  public FunctionObserver(FileCallback2 function) {
    this.function = function;
  }
}
