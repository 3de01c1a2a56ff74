/*
 * RumMonitorApi implementation that records nothing: apart from passing some parameters to
 * Intrinsics.checkParameter, no method does any work.
 */
package redact;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NoOpTelemetryListener implements RumMonitorApi {
    @Override
    public final void stop(Object key, Map<String, ? extends Object> attributes) {
        // Only stop checks its attributes map; recordAction, recordEvent and startAction check
        // just the name, and recordError checks nothing, so its arguments pass unchecked.
        Intrinsics.checkParameter("key", key);
        Intrinsics.checkParameter("attributes", attributes);
    }

    @Override
    public final void recordAction(ActionType type, String name, LinkedHashMap attributes) {
        Intrinsics.checkParameter("name", name);
    }

    @Override
    public final void recordEvent(String name, LinkedHashMap attributes) {
        Intrinsics.checkParameter("name", name);
    }

    @Override
    public final void startAction(ActionType type, String name, Map<String, ? extends Object> attributes) {
        Intrinsics.checkParameter("name", name);
    }

    @Override
    public final void recordError(String message, ErrorSource source, Throwable throwable,
            Map<String, ? extends Object> attributes) {
    }

    @Override
    public final void start(Object key, String name, Map<String, ? extends Object> attributes) {
        Intrinsics.checkParameter("key", key);
        Intrinsics.checkParameter("name", name);
    }
}
