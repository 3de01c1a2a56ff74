package redact;

/**
 * Visits literal nodes.
 */
public interface RenderingVisitor extends NodeVisitor {
    void visit(LiteralNode node);
}
