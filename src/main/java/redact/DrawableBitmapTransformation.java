package redact;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Converts a Drawable to a Bitmap, applies the wrapped transformation, and wraps the result again.
 * Cache key, equals and hashCode come only from the wrapped transformation.
 */
public final class DrawableBitmapTransformation implements g14<Drawable> {
    public final g14<Bitmap> bitmapTransformation;
    public final boolean isRequired;

    public DrawableBitmapTransformation(g14<Bitmap> transformation, boolean isRequired) {
        this.bitmapTransformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    public j33 a(com.bumptech.glide.c context, j33 resource, int i, int i2) {
        oo bitmapPool = com.bumptech.glide.a.a(context).q;
        Drawable drawable = (Drawable) resource.get();
        to drawableToBitmap = kp0.a(bitmapPool, drawable, i, i2);
        // If conversion yields null, a required transformation throws, and an optional one returns
        // the input unchanged.
        if (drawableToBitmap == null) {
            if (isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        j33 transform = bitmapTransformation.a(context, drawableToBitmap, i, i2);
        // If the transformation returned its input, the converted wrapper is recycled and the
        // original drawable kept.
        if (transform.equals(drawableToBitmap)) {
            transform.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        return new to(resources, transform);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        bitmapTransformation.b(messageDigest);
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
