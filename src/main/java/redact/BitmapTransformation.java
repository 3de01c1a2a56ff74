package redact;

import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final Resource transform(com.bumptech.glide.c context, Resource resource, int outWidth, int outHeight) {
        if (!Preconditions2.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapPool pool = com.bumptech.glide.a.a(context).q;
        Bitmap toTransform = (Bitmap) resource.get();
        // Integer.MIN_VALUE keeps the bitmap's own size. For example, a 640-pixel-wide bitmap is
        // transformed at width 640.
        int targetWidth = Integer.MIN_VALUE == outWidth ? toTransform.getWidth() : outWidth;
        int targetHeight = Integer.MIN_VALUE == outHeight ? toTransform.getHeight() : outHeight;

        Bitmap transformed = this.transform(pool, toTransform, targetWidth, targetHeight);
        // An unchanged bitmap returns the original resource instead of wrapping it again.
        return !toTransform.equals(transformed) ? BitmapResource.obtain(transformed, pool) : resource;
    }
}
