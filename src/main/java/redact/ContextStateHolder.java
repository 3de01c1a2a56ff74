/*
 * Abstract source of an Android Context plus a provider of stored-state holders.
 */
package redact;

import android.content.Context;

public abstract class ContextStateHolder {
    public abstract Context getContext();

    public abstract ValueProvider<ValueHolder<StoredState>> getStateFlow();
}
