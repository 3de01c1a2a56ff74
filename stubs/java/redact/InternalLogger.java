// Stand-in for the monitoring SDK (not served): its internal logger, which tells a line's level and for whom it is.
package redact;

import java.util.List;

public interface InternalLogger {
    enum Level { WARN }

    enum Target { MAINTAINER, TELEMETRY }

    void log(Level level, List<Target> targets, String message, Throwable throwable);
}
