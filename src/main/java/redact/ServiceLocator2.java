/*
 * Singleton ValueProvider whose get returns the FeatureFlags held by a LazyValue built from
 * FeatureFlagsSource.
 */
package redact;

public final class ServiceLocator2 implements ValueProvider {
    public static final ServiceLocator2 INSTANCE;

    public final LazyValue<FeatureFlags> provider = new LazyValue<>(new FeatureFlagsSource());

    public ServiceLocator2() {
    }

    static {
        INSTANCE = new ServiceLocator2();
    }

    /**
     * Reads the flags value for its effect and returns true whenever that read does not throw.
     */
    public static boolean isReady() {
        ((FeatureFlags) INSTANCE.get()).value();
        return true;
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.provider.value;
    }
}
