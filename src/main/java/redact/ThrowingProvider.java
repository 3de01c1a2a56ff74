/*
 * A Provider that never yields a value: each provide call throws MissingProviderException carrying
 * the stored string.
 */
package redact;

public final class ThrowingProvider implements Provider<Object> {
    public final String str;

    public ThrowingProvider(String str) {
        this.str = str;
    }

    @Override
    public final Object provide() {
        throw new MissingProviderException(this.str);
    }
}
