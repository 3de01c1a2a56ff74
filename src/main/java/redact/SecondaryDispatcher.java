package redact;

import com.google.android.datatransport.runtime.time.UptimeClock;

import javax.inject.Provider;

/**
 * Provides the uptime clock (ServiceFactory2), handed on to transport's UptimeClock.
 */
public final class SecondaryDispatcher implements Provider<Clock> {
    @Override
    public Clock get() {
        return new UptimeClock()::getTime;
    }

    /** The one shared instance. */
    public static final class Holder {
        public static final SecondaryDispatcher INSTANCE = new SecondaryDispatcher();
    }
}
