package redact;

/**
 * Callbacks that do nothing.
 */
public final class NoOps {
    /** Ignores its argument. */
    public static final class Ignore implements FileCallback2<Object, VoidResult> {
        public static final Ignore INSTANCE = new Ignore();

        @Override
        public VoidResult invoke(Object item) {
            return null;
        }
    }
}
