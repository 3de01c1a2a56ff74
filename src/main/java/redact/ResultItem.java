package redact;

/** A viewport hint that GenerationalViewportHint tags with its generation. */
public abstract class ResultItem {
}
