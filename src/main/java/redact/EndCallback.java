package redact;

/**
 * Told when an AnimatedPanel's animation has ended.
 */
public interface EndCallback {
    void onEnd(AnimationTarget target);
}
