/*
 * Fades views in or out as a Visibility transition whose mode is limited to the in and out flags.
 * captureStartValues stores each view's current transition alpha, and O builds the animator
 * between two alpha values. The listener a keeps a hardware layer during the fade and resets alpha
 * to full when the fade ends.
 */
package redact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import java.util.WeakHashMap;

public final class zw0 extends Visibility {

    public zw0(int i) {
        // The mask -4 clears only bits 0 and 1, so modes 1, 2 and 3 pass and 4 throws.
        if ((i & (-4)) != 0) {
            throw new IllegalArgumentException("Only MODE_IN and MODE_OUT flags are allowed");
        }
        setMode(i);
    }

    public final ObjectAnimator O(View view, float f, float f2) {
        // When the start and end alpha are equal there is nothing to animate, so null is returned
        // and no listeners are attached.
        if (f == f2) {
            return null;
        }
        ViewAnimationUtils.delegate.setTransitionAlpha(view, f);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, ViewAnimationUtils.translationAlphaProperty, f2);
        ofFloat.addListener(new a(view));
        addListener(new yw0(view));
        return ofFloat;
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        transitionValues.values.put("android:fade:transitionAlpha", ViewAnimationUtils.delegate.getTransitionAlpha(transitionValues.view));
    }

    public zw0() {
    }

    // Puts the view on a hardware layer while fading and restores full alpha at the end
    public static final class a extends AnimatorListenerAdapter {
        public boolean b = false;
        public final View a;

        public a(View view) {
            a = view;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            ViewPropertyDelegate utils = ViewAnimationUtils.delegate;
            View view = a;
            utils.setTransitionAlpha(view, 1.0F);
            // b is set only when onAnimationStart added the layer, so a layer the view already had
            // is left in place.
            if (b) {
                view.setLayerType(0, null);
            }
        }

        @Override
        public final void onAnimationStart(Animator animator) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewRegistry.animatorMap;
            View view = a;
            // Layer type 0 means no layer, so a view that already has one is not changed.
            if (ViewCompat.hasOverlappingRendering(view) && view.getLayerType() == 0) {
                b = true;
                view.setLayerType(2, null);
            }
        }
    }
}
