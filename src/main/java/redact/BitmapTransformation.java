/*
 * Base class for Glide bitmap transformations. The framework-facing transform validates the
 * requested size and resolves the original-size marker to the bitmap's own dimensions. It then
 * passes the bitmap and Glide's shared bitmap pool to the subclass's pixel-level transform, and
 * wraps the result for Glide only when it is a different bitmap.
 */
package redact;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    /**
     * Subclasses produce the output bitmap at the given concrete size and may draw scratch bitmaps
     * from the pool; returning the input bitmap makes the caller get its original resource back.
     */
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = (Bitmap) resource.get();
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts; it
        // is replaced by the source bitmap's own width here, and the height is handled the same
        // way below.
        int targetWidth = Integer.MIN_VALUE == outWidth ? toTransform.getWidth() : outWidth;
        int targetHeight = Integer.MIN_VALUE == outHeight ? toTransform.getHeight() : outHeight;

        Bitmap transformed = this.transform(pool, toTransform, targetWidth, targetHeight);
        // An equal result returns the caller's resource unchanged; a new bitmap is wrapped in a
        // BitmapResource tied to the pool so Glide can recycle it later.
        return !toTransform.equals(transformed) ? BitmapResource.obtain(transformed, pool) : resource;
    }
}
