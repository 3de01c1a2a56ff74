package redact;

/** The directory that holds the marker files. */
public class MarkerStore {
    public java.io.File directory;
}
