package redact;

import java.util.List;

/**
 * The monitoring SDK's internal log: a line has a level (a) and is meant for one or more targets
 * (b).
 */
public interface wn1 {
    /** The level of a line. */
    enum a {
        VERBOSE, WARN, ERROR
    }

    /** Whom a line is meant for. */
    enum b {
        USER, MAINTAINER, TELEMETRY
    }

    void a(a level, b target, String message, Throwable throwable);

    void b(a level, List<b> targets, String message, Throwable throwable);
}
