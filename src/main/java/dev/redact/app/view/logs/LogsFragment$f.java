/*
 * Adapts a one-argument function to a LiveData Observer, so each onChanged value goes to that
 * function.
 */
package dev.redact.app.view.logs;

import redact.FileCallback2;
import kotlin.jvm.internal.FunctionAdapter;
import redact.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;

public final class LogsFragment$f implements Observer, FunctionAdapter {
  public final FileCallback2 function;

  public LogsFragment$f(FileCallback2 function) {
    this.function = function;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object obj) {
    function.invoke(obj);
  }

  /**
   * Equality goes by the wrapped function, so any Observer that is also a FunctionAdapter with an
   * equal delegate compares equal, and hashCode agrees by hashing that same function.
   */
  @Override
  public final boolean equals(Object other) {
    Function thisFn;
    if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
      thisFn = function;
      Object thatFn = ((FunctionAdapter) other).getFunctionDelegate();
      return Intrinsics.areEqual(thisFn, thatFn);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return function.hashCode();
  }
}
