/*
 * A syntax node holding one literal string.
 */
package redact;

public final class LiteralNode extends SyntaxNode {

    public String literal;

    /**
     * Only a RenderingVisitor is accepted; any other visitor type throws ClassCastException.
     */
    @Override
    public final void accept(NodeVisitor visitor) {
        ((RenderingVisitor) visitor).visit(this);
    }

    @Override
    public final String describe() {
        return "literal=" + literal;
    }

    public LiteralNode() {
    }

    public LiteralNode(String str) {
        this.literal = str;
    }

}
