/*
 * Singleton provider: provideInstance returns whether the state held by the shared player reports
 * that it has ended.
 */
package redact;

import java.util.List;

public final class ConfigSupplier implements Provider2 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object provideInstance() {
        List list = ConfigHolder.entries;
        return ((PlayerState) PlayerHolder.player.get()).isEnded();
    }
}
