package redact;

/** Visits elements. */
public interface ElementVisitor {
}
