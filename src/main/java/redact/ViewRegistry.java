package redact;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * The app's name for ViewCompat: the animators kept per view, the layout check, and the insets
 * listener and dispatch.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = new WeakHashMap<>();
    public static final LayoutHelper layoutHelper = new LayoutHelper();

    private ViewRegistry() {
    }

    public static final class LayoutHelper {
        public boolean isLaidOut(View view) {
            return ViewCompat.isLaidOut(view);
        }

        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }

    public static final class InsetsListeners {
        public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }

    public static final class InsetsDispatch {
        public static void requestApplyInsets(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
