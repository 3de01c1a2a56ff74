// Stand-in for Play services' phenotype flags (not served): makes the boolean and long flags of
// one package (ConsentFlags).
package redact;

import android.net.Uri;

/**
 * FlagBuilder under the name ConsentFlags gives it, with the boolean and long flags it asks for;
 * each flag holds its default.
 */
public final class FlagFactory extends FlagBuilder {
    public FlagFactory(String preferencesName, Uri uri, String prefix, String suffix, boolean skipGservices,
            boolean preferGservices, boolean disableBypassPhenotypeForDebug, boolean autoSubpackage) {
        super(preferencesName, uri, prefix, suffix, skipGservices, preferGservices, disableBypassPhenotypeForDebug, autoSubpackage);
    }

    public ConfigFlag createBoolean(String name, boolean defaultValue) {
        return new ConfigFlag(prefix + name, defaultValue);
    }

    public ConfigFlag createLong(String name, long defaultValue) {
        return new ConfigFlag(prefix + name, defaultValue);
    }
}
