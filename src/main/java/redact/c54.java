package redact;

/** The one value of a call that returns nothing. */
public final class c54 {
    public static final c54 a = new c54();

    private c54() {
    }
}
