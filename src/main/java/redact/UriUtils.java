package redact;

import android.net.Uri;

/** The address that a drawee view starts from. */
public final class UriUtils {
    public static final Uri DEFAULT = Uri.EMPTY;

    private UriUtils() {
    }
}
