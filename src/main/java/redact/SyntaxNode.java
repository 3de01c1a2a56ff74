package redact;

/**
 * A node of the markdown syntax tree: it accepts a visitor and describes its own fields.
 */
public abstract class SyntaxNode {
    public abstract void accept(NodeVisitor visitor);

    public String describe() {
        return "";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + describe() + "}";
    }
}
