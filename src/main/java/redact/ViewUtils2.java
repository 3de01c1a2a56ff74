/*
 * Caches at class load whether the API level is at least 27, along with a reflective handle to
 * View.computeFitSystemWindows. It also reports whether a view's layout direction equals 1.
 */
package redact;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ViewUtils2 {
    public static final Method computeFitSystemWindowsMethod;
    public static final boolean isApi27OrLater;

    static {
        isApi27OrLater = Build.VERSION.SDK_INT >= 27;
        final Class<View> cls = View.class;
        Method m = null;
        try {
            m = cls.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            if (!m.isAccessible()) {
                m.setAccessible(true);
            }
        } catch (NoSuchMethodException nsme) {
            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
        }
        computeFitSystemWindowsMethod = m;
    }


    // A layout direction of 1 means right-to-left.
    public static boolean hasFitSystemWindowsLayout(View view) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewStates = ViewRegistry.animatorMap;
        return ((ViewRegistry.LayoutHelper) null).getLayoutDirection(view) == 1;
    }
}
