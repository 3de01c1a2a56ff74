/*
 * a casts the visitor to q32 and hands this node to its f.
 */
package redact;

public final class VisitableNode extends xo {
    @Override // redact.xo
    public final void a(dc4 visitor) {
        ((q32) visitor).f(this);
    }
}
