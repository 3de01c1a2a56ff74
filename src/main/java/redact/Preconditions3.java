package redact;

/** The argument check that the fetch producers and the drawee hierarchy call. */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** The corner treatment of a shape's corner family: 0 rounds the corner, any other cuts it. */
    public static com.google.android.material.shape.CornerTreatment createCornerTreatment(int cornerFamily) {
        return cornerFamily == 0 ? new CornerPath() : new CutCornerTreatment();
    }
}
