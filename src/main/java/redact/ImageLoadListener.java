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
        long loadStartTime = this.loadStartTime;
        this.loadStartTime = 0;
        // Without a holder or an intermediate image the time is dropped. A holder that is not a
        // TimedDrawable fails the cast.
        if (holder != null && loadStartTime != 0) {
            long duration = loadEndTime - loadStartTime;
            TimedDrawable drawable = (TimedDrawable) holder;
            drawable.loadTime = duration;
            drawable.invalidateSelf();
        }

    }
}
