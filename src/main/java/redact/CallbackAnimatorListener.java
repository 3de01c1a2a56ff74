/*
 * Forwards an Animator's start and end events to the callback's onStart and onEnd, and leaves
 * cancel and repeat as the adapter's empty defaults.
 */
package redact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {

    public final AnimationCallback callback;

    public CallbackAnimatorListener(AnimationCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onEnd();
    }
}
