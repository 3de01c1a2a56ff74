package redact;

/**
 * Visits parsed tokens.
 */
public interface TokenVisitor extends NodeVisitor {
    void visit(ParsedToken token);
}
