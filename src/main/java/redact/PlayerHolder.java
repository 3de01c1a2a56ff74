package redact;

/**
 * Supplies the player state flags (ConfigSupplier, ListSupplier). With no
 * phenotype service, each flag is off.
 */
public final class PlayerHolder implements ValueProvider<Object>, PlayerState {
    public static final PlayerHolder player = new PlayerHolder();

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final boolean isBuffering() {
        return false;
    }

    @Override
    public final boolean isEnded() {
        return false;
    }

    @Override
    public final void stop() {
    }
}
