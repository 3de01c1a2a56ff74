package redact;

// Shared continuation that ignores any result passed to it.
public final class od2 implements l60<Object> {
    /**
     * One shared instance. a() always returns hs0.q.
     */
    public static final od2 q = new od2();

    @Override
    public final v70 a() {
        return hs0.q;
    }

    @Override
    public final void g(Object result) {
    }
}
