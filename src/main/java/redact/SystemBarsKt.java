/*
 * Reads the theme's light status bar and light navigation bar attributes and applies them to a
 * view's insets controller as appearance flags.
 */
package redact;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsController;

public final class SystemBarsKt {
    public static final void applyLightBars(Resources.Theme theme, View view) {
        Intrinsics.checkNotNullParameter("theme", theme);
        Intrinsics.checkNotNullParameter("decor", view);
        // A fresh TypedValue is used here; applyLightBarsWith lets callers pass one to reuse.
        applyLightBarsWith(theme, view, new TypedValue());
    }

    public static final void applyLightBarsWith(Resources.Theme theme, View view, TypedValue typedValue) {
        Intrinsics.checkNotNullParameter("theme", theme);
        Intrinsics.checkNotNullParameter("decor", view);
        Intrinsics.checkNotNullParameter("tv", typedValue);
        boolean resolveAttribute = theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true);
        int navigationFlag = 0;
        // 8 and 16 are the platform's light status bar and light navigation bar appearance flags;
        // an unresolved attribute or a zero value leaves a flag off, and both set gives 24.
        int value = resolveAttribute && typedValue.data != 0 ? 8 : 0;
        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, typedValue, true) && typedValue.data != 0) {
            navigationFlag = 16;
        }
        int flags = value | navigationFlag;
        WindowInsetsController insetsController = view.getWindowInsetsController();
        // Throws if the view has no insets controller, for example before it is attached to a
        // window.
        Intrinsics.checkNotNull(insetsController);
        SystemCompat.setAppearance(insetsController, flags);
    }
}
