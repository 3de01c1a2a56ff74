package redact;

/**
 * The list of handlers that a job's state hands out through StatsSource.getRequest (kotlinx's
 * NodeList).
 */
public class Source {
}
