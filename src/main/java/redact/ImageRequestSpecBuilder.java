/*
 * Gathers an image request's settings as public fields, which callers assign one by one after
 * newBuilderWithSource. build then copies them into an ImageRequestSpec.
 */
package redact;

import android.net.Uri;

/** Builds an image request from its source and settings. */
public final class ImageRequestSpecBuilder {
    public final Uri sourceUri;
    public Object decodeOptions;
    public ByteRange bytesRange;
    public Object cacheChoice;
    public boolean localThumbnailPreviewsEnabled;
    public Object lowestPermittedRequestLevel;
    public Object postprocessor;
    public boolean progressiveRenderingEnabled;
    public Object requestPriority;
    public Object resizeOptions;
    public Object requestListener;
    public Object rotationOptions;
    public Boolean decodePrefetches;
    public int delayMs;

    /**
     * The constructor is private, so builders come only from newBuilderWithSource, and sourceUri
     * is final, so the source never changes.
     */
    private ImageRequestSpecBuilder(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public static ImageRequestSpecBuilder newBuilderWithSource(Uri sourceUri) {
        return new ImageRequestSpecBuilder(sourceUri);
    }

    /**
     * Each call makes a new spec from the current values, so later assignments on the builder do
     * not reach a spec already built.
     */
    public ImageRequestSpec build() {
        return new ImageRequestSpec(this);
    }
}
