package redact;

import com.google.android.datatransport.runtime.time.WallTimeClock;

import javax.inject.Provider;

/**
 * Provides the wall clock (ServiceFactory2), handed on to transport's WallTimeClock.
 */
public final class PrimaryDispatcher implements Provider<Clock> {
    @Override
    public Clock get() {
        return new WallTimeClock()::getTime;
    }

    /** The one shared instance. */
    public static final class Holder {
        public static final PrimaryDispatcher INSTANCE = new PrimaryDispatcher();
    }
}
