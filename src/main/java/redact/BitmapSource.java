package redact;

import android.graphics.Bitmap;

/** A source that holds a decoded bitmap, as BitmapTransformDecoder decodes it. */
public interface BitmapSource {
    Bitmap getBitmap();
}
