package redact;

/**
 * Visits selection nodes.
 */
public interface NodeVisitorImpl extends NodeVisitor {
    void visit(SelectionNode node);
}
