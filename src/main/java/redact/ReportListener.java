package redact;

/** Handles a tap on a link of a deleted thing, such as one of its pills. */
public interface ReportListener {
    void reportLink(String link);
}
