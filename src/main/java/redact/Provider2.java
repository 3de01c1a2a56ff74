package redact;

/**
 * A measurement flag's supplier. Its implementers name the one member under four names; each
 * overrides one, and the others hand on around the ring to it.
 */
public interface Provider2 {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return provideInstance();
    }

    default Object provideInstance() {
        return getUserState();
    }

    default Object getUserState() {
        return get();
    }
}
