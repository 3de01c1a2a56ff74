/*
 * Implements p95 with three methods, each of which throws NoSuchMethodError, so every call on this
 * object fails at once.
 */
package redact;

public final class UnsupportedPlatformStub implements p95 {
    @Override
    public final AxeConfigurable a() {
        throw new NoSuchMethodError();
    }

    @Override
    public final PlatformConfig b() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean c() {
        throw new NoSuchMethodError();
    }
}
