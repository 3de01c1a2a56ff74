// Stand-in for the monitoring SDK (not served): its logger, whose handler keeps each log and sends nothing.
package redact;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A logger with attributes and tags of its own; its handler receives each log with the attributes
 * and tags it is to carry.
 */
public final class DatadogLogger {
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();
    public final Set<String> tags = new CopyOnWriteArraySet<>();
    public final Handler handler = new Handler();

    /** Keeps each log it is given, in order, in logs. */
    public static final class Handler {
        public final List<Log> logs = new CopyOnWriteArrayList<>();

        public void log(int priority, String message, Throwable throwable, Map<String, Object> attributes, Set<String> tags, Long timestamp) {
            logs.add(new Log(priority, message, throwable, attributes, tags, timestamp));
        }
    }

    /** One log: an android.util.Log priority, the message and what came with it. */
    public static final class Log {
        public final int priority;
        public final String message;
        public final Throwable throwable;
        public final Map<String, Object> attributes;
        public final Set<String> tags;
        public final Long timestamp;

        public Log(int priority, String message, Throwable throwable, Map<String, Object> attributes, Set<String> tags, Long timestamp) {
            this.priority = priority;
            this.message = message;
            this.throwable = throwable;
            this.attributes = attributes;
            this.tags = tags;
            this.timestamp = timestamp;
        }
    }
}
