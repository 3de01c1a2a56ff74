/*
 * Supplies the Context held in the holder's r field through a().
 */
package redact;

import android.content.Context;

public final class ContextProvider implements ej4 {
    public final fu1 holder;

    public ContextProvider(fu1 holder) {
        this.holder = holder;
    }

    @Override
    public final Object a() {
        Context context = (Context) this.holder.r;
        if (context != null) {
            return context;
        }
        // A null context is never returned: a() throws NullPointerException instead, so callers
        // always receive a non-null Context.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
