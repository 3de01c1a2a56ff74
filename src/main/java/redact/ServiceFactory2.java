/*
 * Builds a new ContextPair on every get() from a Context supplied by the given provider and one
 * Clock from each of the PrimaryDispatcher and SecondaryDispatcher singleton holders.
 */
package redact;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory2 implements SupplierFactory {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> primaryProvider;
    public final Provider<Clock> secondaryProvider;

    public ServiceFactory2(ContextProvider p) {
        PrimaryDispatcher primary = PrimaryDispatcher.Holder.INSTANCE;
        SecondaryDispatcher secondary = SecondaryDispatcher.Holder.INSTANCE;
        contextProvider = p;
        primaryProvider = primary;
        secondaryProvider = secondary;
    }

    @Override
    public final Object get() {
        // Providers are queried in order context, primary, secondary, and each call asks them
        // again rather than caching.
        Context context = contextProvider.get();
        Clock pri = primaryProvider.get();
        Clock sec = secondaryProvider.get();

        return new ContextPair(context, pri, sec);
    }

}
