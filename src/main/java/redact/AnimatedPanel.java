package redact;

/**
 * A view animation's owner (AnimatorEndListener): reset when the animation ends, then its end
 * callback, if any, is told with its target.
 */
public abstract class AnimatedPanel {
    public Object target;
    public EndCallback endCallback;

    public abstract void resetState();
}
