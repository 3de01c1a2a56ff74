// Stand-in for Play services' phenotype flags (not served): makes the boolean and long flags of
// one package (ConsentFlags).
package redact;

import android.net.Uri;

/**
 * Builds flags under a package's URI. There is no phenotype service here, so each flag holds its
 * default.
 */
public final class FlagFactory {
    public final String preferencesName;
    public final Uri uri;
    public final String prefix;
    public final String suffix;

    public FlagFactory(String preferencesName, Uri uri, String prefix, String suffix, boolean skipGservices,
            boolean preferGservices, boolean disableBypassPhenotypeForDebug, boolean autoSubpackage) {
        this.preferencesName = preferencesName;
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public ConfigFlag createBoolean(String name, boolean defaultValue) {
        return new ConfigFlag(prefix + name, defaultValue);
    }

    public ConfigFlag createLong(String name, long defaultValue) {
        return new ConfigFlag(prefix + name, defaultValue);
    }
}
