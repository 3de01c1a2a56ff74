package redact;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** How ImageHierarchy wraps its layers: scale types and rounding (RoundingDrawableUtils's). */
public final class DrawableWrapping {
    /** Fills a slot while its old drawable is being wrapped. */
    public static final Drawable EMPTY_DRAWABLE = new ColorDrawable(0);

    private DrawableWrapping() {
    }

    /** The drawable in a scale type slot; a null drawable or scale type gives the drawable as it is. */
    public static Drawable wrapWithScaleType(Drawable drawable, ScaleTypes.ScaleType scaleType) {
        if (drawable == null || scaleType == null) {
            return drawable;
        }
        return new ScaleWrapper(drawable, scaleType);
    }

    public static Drawable wrapWithRootRounding(Drawable drawable, RoundingParams params) {
        return RoundingDrawableUtils.applyOverlayColor(drawable, params);
    }

    public static Drawable applyLeafRounding(Drawable drawable, RoundingParams params, Resources resources) {
        return RoundingDrawableUtils.applyBitmapOnlyRounding(drawable, params, resources);
    }
}
