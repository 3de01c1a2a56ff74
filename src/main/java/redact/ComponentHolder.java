/*
 * Gives each holder its own ComponentHelper, created at construction.
 */
package redact;

public final class ComponentHolder {

    public final ComponentHelper helper = new ComponentHelper();

    public ComponentHolder(ComponentConfig config) {
    }
}
