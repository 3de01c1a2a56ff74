/*
 * Singleton provider whose get returns the value held by a LazyValue wrapping a new ConfigSource,
 * cast to SharedConfig.
 */
package redact;

public final class SharedConfigProvider implements ValueProvider {

    public final LazyValue provider;

    public SharedConfigProvider() {
        ConfigSource provider = new ConfigSource();
        this.provider = new LazyValue<>(provider);
    }

    @Override
    public final Object get() {
        return (SharedConfig) provider.value;
    }

    public static final SharedConfigProvider instance = new SharedConfigProvider();
}
