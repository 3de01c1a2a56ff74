package redact;

/** How a view takes pointer events. */
public enum PointerEventsMode {
}
