package redact;

/**
 * The case number of each g75 method number (index method - 1): 1 new instance, 2 builder, 3 field
 * layout, 4 default instance, 5 parser, 6 and 7 the memoized initialized state.
 */
public final class hw4 {
    public static final int[] a = {6, 7, 3, 1, 2, 4, 5};

    private hw4() {
    }
}
