/*
 * Factory contract producing a ConfiguredService from an AxeConfigurable.
 */
package redact;

public interface ServiceFactory3 {
    public ConfiguredService create(AxeConfigurable axeConfigurable);
}
