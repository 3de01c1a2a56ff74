package redact;

/** A marker file: its store and its file name. */
public class MarkerEntry {
    public Object store;
    public Object fileName;
}
