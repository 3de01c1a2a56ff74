package redact;

import android.animation.Animator;

/**
 * The owner that AnimationEndListener resets and loops: its loop animator and its reset.
 */
public abstract class PillAnimator {
    public Animator loopAnimator;

    public abstract void reset();
}
