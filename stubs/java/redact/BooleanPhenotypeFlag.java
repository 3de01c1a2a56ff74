// Stand-in for Play services' phenotype flags (not served): one boolean flag.
package redact;

/**
 * A named boolean flag; with no phenotype service to ask, get() gives its default.
 */
public final class BooleanPhenotypeFlag {
    public final String name;
    public final boolean defaultValue;

    public BooleanPhenotypeFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
