package redact;

/**
 * A markdown node (SelectionNode); see SyntaxNode.
 */
public abstract class BaseNode extends SyntaxNode {
}
