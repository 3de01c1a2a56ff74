/*
 * Static forwards to Utf8Flags, plus a RawAccessor reached through MEMORY. When Unsafe could not
 * be loaded, Utf8Flags.UNSAFE is null and every call here throws NullPointerException.
 */
package redact;

/** The list schemas' name for Utf8Flags' raw field access. */
public final class UnsafeAccess {
    public static final RawAccessor MEMORY = new RawAccessor();

    private UnsafeAccess() {
    }

    public static Object getObject(Object target, long offset) {
        return Utf8Flags.getObject(target, offset);
    }

    /**
     * The offset comes before the target here, and Utf8Flags puts them back in Unsafe's order.
     */
    public static void putObject(long offset, Object target, Object value) {
        Utf8Flags.putObject(offset, target, value);
    }

    public static final class RawAccessor {
        public Object getObject(Object target, long offset) {
            return Utf8Flags.getObject(target, offset);
        }
    }
}
