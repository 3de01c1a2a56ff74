package redact;

/**
 * A markdown node (TextNode); see SyntaxNode.
 */
public abstract class MarkdownNode extends SyntaxNode {
}
