package redact;

/**
 * The kinds of node of a parsed script that NodeTypeSwitchMap switches on.
 */
public enum NodeType {
    APPLY, BLOCK, BREAK, CASE, DEFAULT, CONTINUE, DEFINE_FUNCTION, FN, IF, QUOTE, RETURN, SWITCH, TERNARY
}
