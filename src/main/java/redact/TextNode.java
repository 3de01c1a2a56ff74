/*
 * Markdown node holding a text string, dispatching to MarkdownVisitor.visit.
 */
package redact;

public final class TextNode extends MarkdownNode {
	public String text;

	@Override
	public final void accept(NodeVisitor visitor) {
		((MarkdownVisitor) visitor).visit(this);
	}
}
