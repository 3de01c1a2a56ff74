// Stand-in for the monitoring SDK (not served): the RUM monitor interface.
package redact;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records RUM events: views started and stopped under a key, actions, named events and errors.
 */
public interface RumMonitorApi {
    void start(Object key, String name, Map<String, ? extends Object> attributes);

    void stop(Object key, Map<String, ? extends Object> attributes);

    void recordAction(ActionType type, String name, LinkedHashMap<String, Object> attributes);

    void startAction(ActionType type, String name, Map<String, ? extends Object> attributes);

    void recordEvent(String name, LinkedHashMap<String, Object> attributes);

    void recordError(String message, ErrorSource source, Throwable throwable, Map<String, ? extends Object> attributes);
}
