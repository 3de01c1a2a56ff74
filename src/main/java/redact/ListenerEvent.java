package redact;

/** What an EventListener hears. */
public class ListenerEvent {
}
