/*
 * Adds a count, settings, two message builders and a listener hook to ConfigSchema.
 */
package redact;

public interface AxeConfigurable extends ConfigSchema {

    int getCount();

    ConfigSettings getSettings();

    ConfigMessage.Builder getBuilder();

    ConfigMessage.Builder getRequestBuilder();

    void setListener(ElementListener uiElementListener);
}
