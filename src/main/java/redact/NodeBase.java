package redact;

/**
 * A node of the native animation graph; it keeps the graph's context (NativeMapEvent).
 */
public abstract class NodeBase {
    public final NodeContext context;

    public NodeBase(NodeContext context) {
        this.context = context;
    }
}
