package redact;

/** An iterator over chars, which boxes each char that a() returns. */
public abstract class nw implements java.util.Iterator<Character> {
    public abstract char a();

    @Override
    public final Character next() {
        return a();
    }
}
