package redact;

/** Where the log details screen hands the links reported from its things. */
public interface SessionSelector {
    void onSessionSelected(String link);
}
