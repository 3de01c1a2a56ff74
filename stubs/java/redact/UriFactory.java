// Stand-in for Play services' phenotype flags (not served): the content URI of a package's flags.
package redact;

import android.net.Uri;

/**
 * The URI under which the phenotype provider keeps a package's flags. The measurement flag
 * holders call it under several names; each gives the same URI.
 */
public final class UriFactory {
    private UriFactory() {
    }

    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    public static Uri buildAuthority(String packageName) {
        return forPackage(packageName);
    }

    public static Uri createUri(String packageName) {
        return forPackage(packageName);
    }

    public static Uri forAuthority(String packageName) {
        return forPackage(packageName);
    }

    public static Uri create(String packageName) {
        return forPackage(packageName);
    }

    public static Uri contentUri(String packageName) {
        return forPackage(packageName);
    }
}
