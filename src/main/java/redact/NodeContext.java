package redact;

/**
 * The native animation graph that its nodes belong to (NodeBase).
 */
public interface NodeContext {
}
