package redact;

/**
 * Holds the updater whose state tells how far the JS bundle's update has come.
 */
public final class UpdateBundleState {
    public final Updater state;

    public UpdateBundleState(Updater state) {
        Intrinsics.checkNotNullParameter("state", state);
        this.state = state;
    }
}
