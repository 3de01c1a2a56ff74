/*
 * When an animation ends, resets the owning PillAnimator and then starts its loop animator, so
 * every loop run begins from a reset state.
 */
package redact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final PillAnimator owner;

    public AnimationEndListener(PillAnimator pillAnimator) {
        this.owner = pillAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.reset();
        this.owner.loopAnimator.start();
    }
}
