// Stand-in for Play services' phenotype flags (not served): makes the flags of one package.
package redact;

import android.net.Uri;

/**
 * Builds boolean flags under a package's URI. There is no phenotype service here, so each flag
 * holds its default.
 */
public class FlagBuilder {
    public final String preferencesName;
    public final Uri uri;
    public final String prefix;
    public final String suffix;

    public FlagBuilder(String preferencesName, Uri uri, String prefix, String suffix, boolean skipGservices,
            boolean preferGservices, boolean disableBypassPhenotypeForDebug, boolean autoSubpackage) {
        this.preferencesName = preferencesName;
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public BooleanPhenotypeFlag createBooleanFlag(String name, boolean defaultValue) {
        return new BooleanPhenotypeFlag(prefix + name, defaultValue);
    }

    public BooleanPhenotypeFlag booleanFlag(String name, boolean defaultValue) {
        return createBooleanFlag(name, defaultValue);
    }
}
