package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import dev.redact.core.data.entity.model.Axe;

/**
 * The arguments of the loading destination: the axe to configure, which may be absent.
 */
public final class LoadingConfigFragmentArgs implements NavArgs {
    public final Axe axe;

    public LoadingConfigFragmentArgs(Axe axe) {
        this.axe = axe;
    }

    /** Read by navArgs; a bundle without "axe" gives no axe, and the screen then navigates up. */
    public static LoadingConfigFragmentArgs fromBundle(Bundle bundle) {
        return new LoadingConfigFragmentArgs((Axe) bundle.getSerializable("axe"));
    }

    public Axe getAxe() {
        return axe;
    }
}
