/*
 * Holds a delegate for view transition alpha and layout bounds, chosen once by API level, and
 * Property objects for animating views. translationAlphaProperty reads and writes transition alpha
 * through the delegate. A clipBounds property routes to ViewCompat, and setLayoutBounds also goes
 * through the delegate.
 */
package redact;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ViewAnimationUtils {
    public static ViewPropertyDelegate delegate;
    public static final Property translationAlphaProperty;

    static {
        // API 29 and above get the ViewPropertyDelegateApi29 variant, and older releases use the
        // base delegate.
        if (Build.VERSION.SDK_INT >= 29) {
            delegate = new ViewPropertyDelegateApi29();
        } else {
            delegate = new ViewPropertyDelegate();
        }

        // Values are Float objects that are unboxed before reaching the delegate; any other type
        // throws ClassCastException.
        translationAlphaProperty = new Property(Float.class, "translationAlpha") {
            @Override
            public final Object get(Object obj) {
                return ViewAnimationUtils.delegate.getTransitionAlpha((View) obj);
            }

            @Override
            public final void set(Object obj, Object obj2) {
                ViewAnimationUtils.delegate.setTransitionAlpha((View) obj, ((Float) obj2).floatValue());
            }
        };
        // Rect-valued property whose get and set pass straight to ViewCompat's clip-bounds
        // methods.
        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object obj) {
                View view = (View) obj;
                WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = ViewRegistry.animatorMap;
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public final void set(Object obj, Object obj2) {
                View view = (View) obj;
                Rect rect2 = (Rect) obj2;
                WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = ViewRegistry.animatorMap;
                ViewCompat.setClipBounds(view, rect2);
            }
        };
    }

    /**
     * The arguments are left, top, right and bottom in that order, passed unchanged to the
     * delegate.
     */
    public static void setLayoutBounds(View view, int i, int i2, int i3, int i4) {
        delegate.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
