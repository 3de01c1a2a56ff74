package redact;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Colors of the context's theme.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color that the theme attribute resolves to; throws when the theme does not set it. */
    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, ThemeColors.class.getSimpleName());
    }
}
