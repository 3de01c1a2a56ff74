package redact;

import androidx.transition.Visibility;

/**
 * The visibility transition whose overlay OverlayTransitionListener keeps: AndroidX's Visibility,
 * with the cancel that the listener calls open to it.
 */
public abstract class VisibilityTransition extends Visibility {
    @Override
    public void cancel() {
        super.cancel();
    }
}
