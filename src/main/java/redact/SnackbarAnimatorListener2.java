/*
 * Animator listener for a snackbar bar. When the animation starts it fades the content layout's q
 * view, and r as well when r is visible, from full opacity to transparent over the bar's animation
 * duration, using the layout's interpolator. When the animation ends it calls the bar's d method.
 */
package redact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener2(BaseTransientBottomBar bar, int i) {
        super();
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // j must be a SnackbarContentLayout, because it is cast to one below.
        ContentViewCallback contentViewCallback = this.bar.j;
        int animationDuration = bar.b_3;
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) contentViewCallback;
        float f = 0.0f;
        // Alpha is set to 1 before animating, so the fade always starts from fully opaque even if
        // an earlier animation left the view part-faded.
        snackbarContentLayout.q.setAlpha(1.0f);
        ViewPropertyAnimator alpha = snackbarContentLayout.q.animate().alpha(f);
        long j = animationDuration;
        ViewPropertyAnimator duration = alpha.setDuration(j);
        TimeInterpolator timeInterpolator = snackbarContentLayout.s;
        // The start delay is set back to 0 because a view's property animator is reused, and a
        // delay left from earlier use would otherwise hold back this fade.
        duration.setInterpolator(timeInterpolator).setStartDelay(0L).start();
        // 0 is View.VISIBLE, so an invisible or gone r is left as it is and not faded.
        if (snackbarContentLayout.r.getVisibility() == 0) {
            snackbarContentLayout.r.setAlpha(1.0f);
            snackbarContentLayout.r.animate().alpha(f).setDuration(j).setInterpolator(timeInterpolator).setStartDelay(0L).start();
        }
    }
}
