/*
 * Places one widget on one axis through the dependency node h. d picks the axis from w0 and links
 * h to the parent's start or end node, with an offset taken from t0 or u0. Otherwise it flags h as
 * b. a sets h from its first dependency's g times s0 while h is flagged and not yet resolved. e
 * copies h.g into b0 or c0.
 */
package redact;

public final class id1 extends xd4 {

    @Override
    public final void a(hk0 linearSystem) {
        if (this.h.c && !this.h.j) {
            // Adding 0.5 before the int cast rounds to nearest. For example, a g of 205 and an s0
            // of 0.3 give 61.5 + 0.5, which is 62.
            this.h.d((int) (((mk0) this.h.l.get(0)).g * ((hd1) this.b).s0 + 0.5f));
        }
    }

    @Override
    public final void d() {
        int guideBegin = ((hd1) this.b).t0;
        int guideEnd = ((hd1) this.b).u0;
        if (((hd1) this.b).w0 == 1) {
            // -1 marks t0 or u0 as unset, and t0 wins when both are set. u0 gives a negative
            // offset from the end node.
            if (guideBegin != -1) {
                this.h.l.add(this.b.W.d.h);
                this.b.W.d.h.k.add(this.h);
                this.h.f = guideBegin;
            } else if (guideEnd != -1) {
                this.h.l.add(this.b.W.d.i);
                this.b.W.d.i.k.add(this.h);
                this.h.f = -guideEnd;
            } else {
                this.h.b = true;
                this.h.l.add(this.b.W.d.i);
                this.b.W.d.i.k.add(this.h);
            }
            m(this.b.d.h);
            m(this.b.d.i);
        } else {
            if (guideBegin != -1) {
                this.h.l.add(this.b.W.e.h);
                this.b.W.e.h.k.add(this.h);
                this.h.f = guideBegin;
            } else if (guideEnd != -1) {
                this.h.l.add(this.b.W.e.i);
                this.b.W.e.i.k.add(this.h);
                this.h.f = -guideEnd;
            } else {
                this.h.b = true;
                this.h.l.add(this.b.W.e.i);
                this.b.W.e.i.k.add(this.h);
            }
            m(this.b.e.h);
            m(this.b.e.i);
        }
    }

    /**
     * Makes node a dependent of h, the same l/k linking d uses for the parent's nodes.
     */
    public final void m(mk0 node) {
        this.h.k.add(node);
        node.l.add(this.h);
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void e() {
        if (((hd1) this.b).w0 == 1) {
            this.b.b0 = this.h.g;
        } else {
            this.b.c0 = this.h.g;
        }
    }

    @Override
    public final void f() {
        this.h.c();
    }

    public id1(d50 widget) {
        super(widget);
    }
}
