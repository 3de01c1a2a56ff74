package redact;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * The app's name for ViewCompat: the animators kept per view, and the layout check.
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
}
