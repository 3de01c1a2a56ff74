package redact;

/** The kind of device that a DetailsRecord describes. */
public enum DetailsCategory {
    OTHER
}
