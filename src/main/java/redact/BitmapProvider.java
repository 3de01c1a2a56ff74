/*
 * Supplies a Bitmap on demand through one no-argument method.
 */
package redact;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
