/*
 * Lets a one-argument callback act as a LiveData Observer: onChanged passes each value straight to
 * the callback. equals and hashCode follow the wrapped callback, so two wrappers around one
 * callback count as the same observer wherever LiveData compares observers.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import redact.FileCallback2;
import kotlin.jvm.internal.FunctionAdapter;
import redact.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final FileCallback2 callback;

    public  LiveDataObserverWrapper(FileCallback2 fileCallback2) {
        this.callback = fileCallback2;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is not limited to this class. Any Observer that is also a FunctionAdapter with
        // an equal delegate compares equal.
        boolean z = ((obj instanceof Observer) &&
                (obj instanceof FunctionAdapter)) &&
                Intrinsics.areEqual(this.callback,
                        ((FunctionAdapter) obj).getFunctionDelegate());
        return z;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
