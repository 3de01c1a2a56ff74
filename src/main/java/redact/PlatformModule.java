package redact;

import java.util.concurrent.Callable;

/**
 * Creates the internal.platform module that require loads: a PlatformInternalFunction.
 */
public final class PlatformModule implements Callable<ControlValue> {
    public static final PlatformModule INSTANCE = new PlatformModule();

    @Override
    public final ControlValue call() {
        return new PlatformInternalFunction();
    }
}
