package redact;

/**
 * Visits text nodes.
 */
public interface MarkdownVisitor extends NodeVisitor {
    void visit(TextNode node);
}
