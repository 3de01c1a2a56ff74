package redact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.WeakHashMap;

public final class zw0 extends zb4 {

    public zw0(int i) {
        if ((i & (-4)) != 0) {
            throw new IllegalArgumentException("Only MODE_IN and MODE_OUT flags are allowed");
        }
        this.N = i;
    }

    public final ObjectAnimator O(View view, float f, float f2) {
        if (f == f2) {
            return null;
        }
        lb4.a.s0(view, f);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, lb4.b, f2);
        ofFloat.addListener(new a(view));
        b(new yw0(view));
        return ofFloat;
    }

    @Override
    public final void h(a24 transitionValues) {
        zb4.M(transitionValues);
        transitionValues.a.put("android:fade:transitionAlpha", lb4.a.r0(transitionValues.b));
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
            nb4 utils = lb4.a;
            View view = a;
            utils.s0(view, 1.0F);
            if (b) {
                view.setLayerType(0, null);
            }
        }

        @Override
        public final void onAnimationStart(Animator animator) {
            WeakHashMap<View, ya4> animatorMap = p94.a_4;
            View view = a;
            if (p94.d.h(view) && view.getLayerType() == 0) {
                b = true;
                view.setLayerType(2, null);
            }
        }
    }
}
