/*
 * Lets Glide apply a Bitmap transformation to Drawable resources. The drawable is drawn into a
 * pooled bitmap, transformed, and wrapped back as a lazily created BitmapDrawable. Equality,
 * hashing and the disk-cache key come only from the wrapped transformation. Two wrappers around
 * equal transformations therefore match and share cache entries whatever their isRequired flags.
 */
package redact;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final boolean isRequired;

    public DrawableBitmapTransformation(Transformation<Bitmap> transformation, boolean isRequired) {
        this.bitmapTransformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    public Resource<Drawable> transform(Context context, Resource<Drawable> resource, int i, int i2) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) resource.get();
        Resource<Bitmap> drawableToBitmap = DrawableBitmaps.convert(bitmapPool, drawable, i, i2);
        // A null result means the drawable could not be turned into a bitmap. With isRequired set
        // the load fails; otherwise the original resource passes through unchanged.
        if (drawableToBitmap == null) {
            if (isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource<Bitmap> transform = bitmapTransformation.transform(context, drawableToBitmap, i, i2);
        // If the transformation hands back the same bitmap resource, nothing changed. The
        // temporary bitmap is recycled and the original drawable is returned instead of a new
        // wrapper.
        if (transform.equals(drawableToBitmap)) {
            transform.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        return (Resource) LazyBitmapDrawableResource.obtain(resources, transform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            return bitmapTransformation.equals(((DrawableBitmapTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
