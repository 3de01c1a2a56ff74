// Stand-in for Play services' phenotype flags (not served): one flag of any type.
package redact;

/**
 * A named flag; with no phenotype service to ask, get() gives its default.
 */
public class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
