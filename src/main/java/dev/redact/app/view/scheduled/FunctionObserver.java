/*
 * Adapts a one-argument callback into a LiveData Observer and forwards each changed value to it.
 * Equality and hash code follow the wrapped callback, so two adapters around the same callback
 * count as the same observer.
 */
package dev.redact.app.view.scheduled;

import redact.FileCallback2;
import kotlin.jvm.internal.FunctionAdapter;
import redact.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final FileCallback2 function;

    public FunctionObserver(FileCallback2 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        // Only objects that are both an Observer and a FunctionAdapter can match; anything else,
        // null included, is unequal.
        if(other instanceof Observer && other instanceof FunctionAdapter) {
            Function otherDelegate = ((FunctionAdapter)other).getFunctionDelegate();
            same = Intrinsics.areEqual(function, otherDelegate);
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
