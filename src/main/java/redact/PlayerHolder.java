package redact;

import android.net.Uri;

/**
 * Supplies the player state flags, which it holds itself (ConfigSupplier, ListSupplier). With no
 * phenotype service, each flag keeps its default.
 */
public final class PlayerHolder implements ValueProvider<Object>, PlayerState {
    public static final PlayerHolder player = new PlayerHolder();
    public static final BooleanPhenotypeFlag playing;
    public static final BooleanPhenotypeFlag buffering;
    public static final BooleanPhenotypeFlag ended;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(null, uri, "", "", true, false, true, false);
        playing = builder.createBooleanFlag("measurement.player.playing", false);
        buffering = builder.createBooleanFlag("measurement.player.buffering", false);
        ended = builder.createBooleanFlag("measurement.player.ended", false);
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final boolean isPlaying() {
        return (Boolean) playing.get();
    }

    @Override
    public final boolean isBuffering() {
        return (Boolean) buffering.get();
    }

    @Override
    public final boolean isEnded() {
        return (Boolean) ended.get();
    }

    @Override
    public final void stop() {
    }
}
