// Stand-in for Play services' phenotype flags (not served): one boolean flag.
package redact;

/**
 * A named boolean flag; with no phenotype service to ask, get() gives its default.
 */
public final class BooleanPhenotypeFlag extends ConfigFlag {
    public BooleanPhenotypeFlag(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
