package redact;

/**
 * Told when an animation starts and ends (CallbackAnimatorListener).
 */
public interface AnimationCallback {
    void onStart();

    void onEnd();
}
