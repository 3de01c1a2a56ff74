package redact;

/**
 * The parcel helpers of measurement's binder stubs; their stubs read marker before they read a
 * parcel, which loads this class first.
 */
public final class ParcelUtils {
    public static final int marker = 0;

    private ParcelUtils() {
    }
}
