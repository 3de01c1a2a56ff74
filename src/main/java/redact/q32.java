package redact;

/**
 * The dc4 visitor that knows VisitableNode.
 */
public interface q32 extends dc4 {
    void f(VisitableNode node);
}
