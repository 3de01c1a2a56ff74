package redact;

/** What AxeConfigurable.setListener is handed. */
public interface ElementListener {
}
