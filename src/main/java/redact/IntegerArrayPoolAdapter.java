package redact;

/** An adapter that provides typical primitive array pool methods for {@code int[]}. */
public final class IntegerArrayPoolAdapter implements ArrayFactory<int[]> {
    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public int sizeOf(int[] array) {
        // Throws ClassCastException for anything that is not an int[].
        return ((int[]) array).length;
    }

    @Override
    public String getName() {
        return "IntegerArrayPool";
    }

    @Override
    public int getVersion() {
        return 4;
    }
}
