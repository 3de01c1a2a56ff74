/*
 * Animator listener that ends an AnimatedPanel's run: it resets the panel and then notifies the
 * panel's optional end callback.
 */
package redact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimatedPanel owner;

    public AnimatorEndListener(AnimatedPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedPanel panel = this.owner;
        // The reset runs before the callback, so the callback sees the panel in its reset state.
        panel.resetState();
        EndCallback endCallback = panel.endCallback;
        if (endCallback != null) {
            // The callback gets the panel's target cast to AnimationTarget.
            endCallback.onEnd((AnimationTarget) panel.target);
        }
    }
}
