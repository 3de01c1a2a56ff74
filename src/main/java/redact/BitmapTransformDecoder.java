/*
 * Glide resource decoder that accepts every source and wraps the bitmap from a BitmapSource in a
 * pooled BitmapResource, ignoring the requested size and options.
 */
package redact;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class BitmapTransformDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public BitmapTransformDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // Because every source is accepted, decode assumes each source it receives is a
        // BitmapSource.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        return BitmapResource.obtain(((BitmapSource) source).getBitmap(), this.bitmapPool);
    }
}
