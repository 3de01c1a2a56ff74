package redact;

/**
 * The kind of an ItemNode. forNumber gives a stored value's number (0..2 as 1..3, as the other
 * enum fields map them) and 0 for any other value.
 */
public final class ItemKind {
    public static final int COUNT = 3;

    private ItemKind() {
    }

    public static int forNumber(int value) {
        return value >= 0 && value < COUNT ? value + 1 : 0;
    }
}
