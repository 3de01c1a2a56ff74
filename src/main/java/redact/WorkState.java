package redact;

/** The state of a unit of work. */
public enum WorkState {
}
