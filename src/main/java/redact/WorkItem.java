package redact;

/** What an upload is scheduled for: a context of transport events. */
public class WorkItem {
}
