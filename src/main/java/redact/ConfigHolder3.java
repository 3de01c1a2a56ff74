/*
 * Holds a single mb0 value, fixed at construction, in a public final field.
 */
package redact;

public final class ConfigHolder3 {
    public final mb0 config;

    public ConfigHolder3(mb0 config) {
        this.config = config;
    }
}
