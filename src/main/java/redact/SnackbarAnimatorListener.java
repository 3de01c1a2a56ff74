/*
 * Animator listener that calls onViewShown on the bar when its animation ends. onAnimationEnd also
 * runs after a cancel, so a cancelled animation still triggers it.
 */
package redact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener(BaseTransientBottomBar bar, int i) {
        super();
        this.bar = bar;
    }

    @Override public final void onAnimationEnd(Animator animator) {
        this.bar.onViewShown();
    }
}
