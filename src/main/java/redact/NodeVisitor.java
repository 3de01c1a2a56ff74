package redact;

/**
 * A visitor of the markdown syntax tree; each node hands itself to the visitor type that knows it.
 */
public interface NodeVisitor {
}
