/*
 * Static forwards to ViewCompat, grouped into nested holders; animatorMap is the one piece of
 * state, and every caller shares it.
 */
package redact;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * The app's name for ViewCompat: the animators kept per view, the layout check, the insets
 * listener and dispatch, and the styled attributes that the layout inspector reads.
 */
public final class ViewRegistry {
    /**
     * Weak keys let an entry go once its view is no longer referenced elsewhere, so the map keeps
     * no view alive.
     */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = new WeakHashMap<>();
    public static final LayoutHelper layoutHelper = new LayoutHelper();

    private ViewRegistry() {
    }

    public static final class LayoutHelper {
        /**
         * This is an instance method reached through layoutHelper, while getLayoutDirection is
         * static and called on the class.
         */
        public boolean isLaidOut(View view) {
            return ViewCompat.isLaidOut(view);
        }

        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }

    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        // The final 0 is defStyleRes, so no default style resource is recorded.
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }

    public static final class InsetsListeners {
        public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
            // A view holds one such listener, so setting another replaces the earlier one.
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }

    public static final class InsetsDispatch {
        public static void requestApplyInsets(View view) {
            // Asks for a fresh insets pass, which reaches the listener set through
            // InsetsListeners.
            ViewCompat.requestApplyInsets(view);
        }
    }
}
