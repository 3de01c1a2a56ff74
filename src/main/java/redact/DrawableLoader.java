/*
 * Loads a drawable resource, trying a theme-aware lookup first and falling back to plain resource
 * loading when that lookup fails or is switched off. loadDrawable owns the fallback order and the
 * shared useVectorDrawables switch, and loadThemedDrawable does the themed lookup.
 */
package redact;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {
    /**
     * Cleared for the whole process after a NoClassDefFoundError. It is volatile so every thread
     * then skips the themed path.
     */
    public static volatile boolean useVectorDrawables = true;

    public static Drawable loadDrawable(Context appContext, Context callerContext, int id, Resources.Theme theme) {
        try {
            if (useVectorDrawables) {
                return loadThemedDrawable(callerContext, id, theme);
            }
        } catch (IllegalStateException ise) {
            // The failure is rethrown for a context from this app's own package. For another
            // package the drawable comes from ContextHelper instead.
            if (appContext.getPackageName().equals(callerContext.getPackageName())) {
                throw ise;
            }
            Object lock = ContextHelper.lock;
            return ContextHelper.Impl.getDrawable(callerContext, id);
        } catch (NoClassDefFoundError e) {
            useVectorDrawables = false;
        } catch (Resources.NotFoundException nfe) {
            // falls through to the plain resources lookup below
        }
        // Reached when the switch is off, after a NoClassDefFoundError, or after a not-found
        // error. A null theme defaults to the caller's theme.
        if (theme == null) {
            theme = callerContext.getTheme();
        }
        Resources resources = callerContext.getResources();
        ThreadLocal<TypedValue> typedValues = ResourcesHelper.typedValueCache;
        return ResourcesHelper.Impl.getDrawable(resources, id, theme);
    }

    public static Drawable loadThemedDrawable(Context context, int id, Resources.Theme theme) {
        if (theme != null) {
            androidx.appcompat.view.ContextThemeWrapper wrapper = new androidx.appcompat.view.ContextThemeWrapper(context, theme);
            // The wrapper takes the theme's own resource configuration, so resolution matches that
            // theme.
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return DrawableResolver.getDrawable(context, id);
    }
}
