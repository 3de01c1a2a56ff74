package redact;

/** A function object of a given arity. */
public abstract class ut1 {
    public final int arity;

    public ut1(int arity) {
        this.arity = arity;
    }
}
