/*
 * Lets a FileCallback2 act as a LiveData Observer, because onChanged forwards each value to the
 * callback. Equality and hashing follow the wrapped callback, so two adapters around the same
 * callback count as one observer.
 */
package dev.redact.app.view.selectaccount;

import redact.FileCallback2;
import redact.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {

    public final FileCallback2 function;

    public FunctionObserverAdapter(final AccountListObserver accountListObserver) {
        function = accountListObserver;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object compares equal only if it is both an Observer and a FunctionAdapter and its
        // delegate equals this one's. Any other object is unequal.
        boolean z = obj instanceof Observer && obj instanceof FunctionAdapter;
        Object function2 = null;
        if (z) {
            function2 = ((FunctionAdapter) obj).getFunctionDelegate();
        }
        return z && Intrinsics.areEqual(function, function2);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
