package redact;

/**
 * Syntax node for a single parsed token: a kind character, start and end positions, and the
 * token's text and raw forms.
 */
public final class ParsedToken extends SyntaxNode {
    public char kind;
    public int start;
    public int end;
    public String text;
    public String raw;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((TokenVisitor) visitor).visit(this);
    }
}
