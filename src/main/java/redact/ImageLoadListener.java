package redact;

import android.graphics.drawable.Animatable;

public final class ImageLoadListener extends NoOpListener {
    public Marker drawableHolder;
    public long loadStartTime;

    @Override
    public final void onIntermediateImageSet( String id, Object imageInfo) {
        // The duration counts from the latest intermediate image, not from the start of the
        // request.
        this.loadStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onImageReady(String id, Object imageInfo, Animatable animatable) {
        long loadEndTime = System.currentTimeMillis();
        Marker holder = this.drawableHolder;
        // Without a holder the time is dropped. A holder that is not a TimedDrawable fails the
        // cast.
        if (holder != null) {
            long duration = loadEndTime - this.loadStartTime;
            TimedDrawable drawable = (TimedDrawable) holder;
            drawable.loadTime = duration;
            drawable.invalidateSelf();
        }

    }
}
