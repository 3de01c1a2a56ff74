/*
 * Wraps a context in the theme overlay that materialThemeOverlay names for the given attributes
 * and default style. With no overlay, or when the context already wraps that same theme, the
 * original context is returned. Otherwise it creates a ContextThemeWrapper with the overlay and
 * reapplies any theme attribute from the attribute set on top.
 */
package redact;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import dev.redact.app.R;

public final class r42 {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = overlayArray.getResourceId(0, 0);
        // TypedArrays are pooled and must be recycled once read; the id is copied out first.
        overlayArray.recycle();
        // A resource id of 0 means no overlay was found; the equality check avoids wrapping twice
        // with the same overlay.
        if (((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId) || resourceId == 0) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, resourceId);
        TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int androidTheme = themeArray.getResourceId(0, 0);
        int appTheme = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // android:theme takes precedence over the app's theme attribute. With androidTheme 0 and
        // appTheme non-zero, appTheme is applied; with both non-zero, androidTheme is applied.
        if (androidTheme != 0) {
            appTheme = androidTheme;
        }
        if (appTheme != 0) {
            // force true overwrites values the overlay already set, so the explicit theme
            // attribute wins over the overlay.
            themedContext.getTheme().applyStyle(appTheme, true);
        }
        return themedContext;
    }
}
