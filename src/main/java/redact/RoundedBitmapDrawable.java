package redact;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

/** A bitmap drawn with rounded corners, with the paint of the drawable that it replaces. */
public final class RoundedBitmapDrawable extends RoundedDrawable {
    public RoundedBitmapDrawable(Resources resources, Bitmap bitmap, Paint paint) {
        super(new BitmapDrawable(resources, bitmap));
        if (paint != null) {
            ((BitmapDrawable) getDrawable()).getPaint().set(paint);
        }
    }
}
