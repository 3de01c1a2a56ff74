/*
 * Keeps a view in a ViewGroup's overlay for the duration of a transition: it is added when the
 * transition starts and removed when the transition ends or is cancelled. On end, the listener
 * also clears the save_overlay_view tag on the start view and unregisters itself.
 */
package redact;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import dev.redact.app.R;

public final class OverlayTransitionListener extends TransitionListenerAdapter {
    public final VisibilityTransition parentTransition;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View startView;

    public OverlayTransitionListener(VisibilityTransition parentTransition, ViewGroup overlayHost, View overlayView, View startView) {
        this.parentTransition = parentTransition;
        this.overlayHost = overlayHost;
        this.overlayView = overlayView;
        this.startView = startView;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Cancel leaves the tag and the listener registration in place and only takes the view out
        // of the overlay.
        this.overlayHost.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.startView.setTag(R.id.save_overlay_view, null);
        this.overlayHost.getOverlay().remove(this.overlayView);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        View view = this.overlayView;
        // A view can have only one parent, so an overlay view already attached elsewhere is not
        // added, and the parent transition is cancelled instead.
        if (view.getParent() == null) {
            this.overlayHost.getOverlay().add(view);
        } else {
            this.parentTransition.cancel();
        }
    }
}
