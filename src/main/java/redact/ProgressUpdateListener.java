/*
 * Animator callback that feeds each animated float into rx: first the static rx.d with the state,
 * then the drawable's a with the same value and state, then invalidation so the drawable redraws.
 */
package redact;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final rx drawable;
    public final rx.a state;

    public ProgressUpdateListener(rx drawable, rx.a state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values; any other type throws
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        rx drawable = this.drawable;
        rx.a state = this.state;
        rx.d(floatValue, state);
        drawable.a(floatValue, state, false);
        drawable.invalidateSelf();
    }
}
