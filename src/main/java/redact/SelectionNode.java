package redact;

/**
 * A node with a position starting at 0 that hands itself to visitors, cast to NodeVisitorImpl.
 */
public final class SelectionNode extends BaseNode {
    public int position = 0;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeVisitorImpl) visitor).visit(this);
    }
}
