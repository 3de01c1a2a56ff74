package redact;

/** The context of transport events that a store keeps the next call time of. */
public class TaskContext extends WorkItem {
}
