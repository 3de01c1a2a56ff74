/*
 * Returns android.os.Build.ID from invoke; INSTANCE is one shared instance built with 0 passed to
 * the superclass.
 */
package redact;

import android.os.Build;

public final class BuildIdSupplier extends AbstractIdProvider implements IdSupplier {
    public static final BuildIdSupplier INSTANCE = new BuildIdSupplier(0);

    @Override
    public final Object invoke() {
        return Build.ID;
    }

    public BuildIdSupplier(int i) {
        super(i);
    }
}
