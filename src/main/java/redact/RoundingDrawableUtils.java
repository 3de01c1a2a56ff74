/*
 * Static helpers that wrap drawables for rounded corners and borders, an overlay color or a scale
 * type, returning the input unchanged when the parameters do not call for that treatment.
 * applyBitmapOnlyRounding replaces a bitmap, nine-patch or color drawable with a rounded
 * counterpart, or swaps the innermost child of a parent drawable in place. applyOverlayColor wraps
 * any drawable in an overlay, and applyScaleType wraps it in a scale-type drawable. The rounded
 * wrappers receive their settings through applyRoundingParams. The three apply methods bracket
 * their work with Tracing.mark calls.
 */
package redact;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

public final class RoundingDrawableUtils {
   /**
    * Shared transparent placeholder that is installed in a parent while its real child is detached
    * for wrapping.
    */
   public static final ColorDrawable transparentDrawable = new ColorDrawable(0);

   public static Drawable wrapDrawable(Drawable drawable, RoundingParams params, Resources resources) {
      if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
         RoundedBitmapDrawable rounded = new RoundedBitmapDrawable(resources, bitmapDrawable.getBitmap(), bitmapDrawable.getPaint());
         applyRoundingParams(rounded, params);
         return rounded;
      }
      if (drawable instanceof NinePatchDrawable) {
         NinePatchDrawable ninePatchDrawable = (NinePatchDrawable)drawable;
         RoundedNinePatchDrawable rounded = new RoundedNinePatchDrawable(ninePatchDrawable);
         applyRoundingParams(rounded, params);
         return rounded;
      }
      if (drawable instanceof ColorDrawable) {
         ColorDrawable colorDrawable = (ColorDrawable)drawable;
         RoundedColorDrawable rounded = new RoundedColorDrawable(colorDrawable.getColor());
         applyRoundingParams(rounded, params);
         return rounded;
      }
      // Unsupported types, such as a vector or layer drawable, are returned unchanged after a
      // warning, so no rounding is applied to them.
      Logger.warn("WrappingUtils", "Don't know how to round that drawable: %s", drawable);
      return drawable;
   }

   /**
    * Copies corner radii, border color and width, and padding from params onto the wrapper.
    */
   public static void applyRoundingParams(RoundingDrawable rounded, RoundingParams params) {
      rounded.reset();
      rounded.setRadii(params.cornerRadii);
      rounded.setBorder(params.borderColor, params.borderWidth);
      rounded.applyFlags();
      rounded.updateInternals();
      rounded.setPadding(params.padding);
   }

   public static Drawable applyBitmapOnlyRounding(Drawable drawable, RoundingParams params, Resources resources) {
      try {
         Tracing.mark();
         // Null input, or any mode other than BITMAP_ONLY, returns the drawable untouched, so
         // callers can chain this unconditionally.
         if (drawable == null || params == null || params.mode != RoundingParams.Mode.BITMAP_ONLY) {
            return drawable;
         }
         if (drawable instanceof ParentDrawable) {
            DrawableParent parent = (ParentDrawable)drawable;
            // descend to the innermost parent that still wraps a child
            while (true) {
               Drawable child = parent.getDrawable();
               // Stops when the child is not itself a parent or is the parent itself; without that
               // second check a self-referencing parent would loop forever.
               if (child == parent || !(child instanceof DrawableParent)) {
                  break;
               }
               parent = (DrawableParent)child;
            }
            // The placeholder goes in first, and the drawable that setDrawable hands back is
            // wrapped and set as the new child. The outer object is returned, so callers keep the
            // same reference.
            parent.setDrawable(wrapDrawable(parent.setDrawable(transparentDrawable), params, resources));
            return drawable;
         }
         return wrapDrawable(drawable, params, resources);
      } finally {
         Tracing.mark();
      }
   }

   public static Drawable applyOverlayColor(Drawable drawable, RoundingParams params) {
      OverlayColorDrawable overlay;
      try {
         Tracing.mark();
         if (drawable == null || params == null || params.mode != RoundingParams.Mode.OVERLAY_COLOR) {
            return drawable;
         }
         // Any drawable type is accepted here, unlike the three types that wrapDrawable supports.
         overlay = new OverlayColorDrawable(drawable);
         applyRoundingParams(overlay, params);
         overlay.overlayColor = params.overlayColor;
         // The overlay color is set directly on the field, so a redraw is requested explicitly for
         // it to take effect.
         overlay.invalidateSelf();
      } finally {
         Tracing.mark();
      }
      return overlay;
   }

   public static Drawable applyScaleType(Drawable drawable, ScaleTypes.ScaleType scaleType) {
      Tracing.mark();
      if (drawable != null && scaleType != null) {
         ScaleTypeDrawable scaled = new ScaleTypeDrawable(drawable);
         // Cached sizes are zeroed and the matrix starts as identity, so the first layout computes
         // its scaling from scratch.
         scaled.scaleTypeState = null;
         scaled.cachedWidth = 0;
         scaled.cachedHeight = 0;
         scaled.drawMatrix = new Matrix();
         scaled.scaleType = scaleType;
         // Without a finally block, Tracing.mark is called on each branch before it returns.
         Tracing.mark();
         return scaled;
      } else {
         Tracing.mark();
         return drawable;
      }
   }
}
