/*
 * Holds a fixed default direction of 0 and a helper that asks TextUtils for a locale's layout
 * direction.
 */
package redact;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {
    public static final int DEFAULT_DIRECTION;

    static {
        DEFAULT_DIRECTION = 0;
        new Locale("", "");
    }

    public static final class LayoutDirectionHelper {

        public static int getLayoutDirection(Locale locale) {
            // Returns what TextUtils gives for the locale, such as View.LAYOUT_DIRECTION_RTL for
            // right-to-left scripts.
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }

        public LayoutDirectionHelper() {
        }

    }

}
