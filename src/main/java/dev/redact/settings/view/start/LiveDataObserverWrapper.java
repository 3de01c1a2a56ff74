/*
 * Adapts a one-argument callback into a LiveData observer. Each value that onChanged receives goes
 * to the handler, and equality and hash code follow the handler.
 */
package dev.redact.settings.view.start;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import redact.FileCallback2;
import redact.Intrinsics;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final FileCallback2 handler;
    public LiveDataObserverWrapper(SubscriptionVisibilityHandler subscriptionVisibilityHandler) {
        this.handler = subscriptionVisibilityHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers around the same handler compare equal, because the other side's function
        // delegate is compared with this handler. Any object that is not both an Observer and a
        // FunctionAdapter is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
