package redact;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

/**
 * Once a fade ends, gives its view back full transition alpha and stops listening.
 */
public final class yw0 extends TransitionListenerAdapter {
    public final View view;

    public yw0(View view) {
        this.view = view;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ViewAnimationUtils.delegate.setTransitionAlpha(view, 1.0f);
        transition.removeListener(this);
    }
}
