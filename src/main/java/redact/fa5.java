package redact;

/** A g75 message's field layout: its default instance, info string and objects. */
public final class fa5 {
    public final g75<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public fa5(g75<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
