package redact;

/** Watches a telemetry config's initial startup state; it registers itself when made. */
public final class StartupObserver {
    public final TelemetryConfig config;
    public final ValueSlot<Object> initialState;

    public StartupObserver(TelemetryConfig config, ValueSlot<Object> initialState, ListenerRegistry registry) {
        this.config = config;
        this.initialState = initialState;
        registry.register(this);
    }
}
