/*
 * Holds the settings of one image request as final fields, copied from an ImageRequestSpecBuilder.
 * The spec is made only through the builder's build. The source uri goes to FetchRequest. Each
 * other setting is read from the builder's field of the same meaning.
 */
package redact;

/** An image request's settings, as its builder sets them. */
public final class ImageRequestSpec extends FetchRequest {
    public final Object decodeOptions;
    public final ByteRange bytesRange;
    public final Object cacheChoice;
    public final boolean localThumbnailPreviewsEnabled;
    public final Object lowestPermittedRequestLevel;
    public final Object postprocessor;
    public final boolean progressiveRenderingEnabled;
    public final Object priority;
    public final Object resizeOptions;
    public final Object requestListener;
    public final Object rotationOptions;
    /**
     * This is a boxed Boolean, unlike the two boolean flags, so it can also be null when the
     * builder never set it.
     */
    public final Boolean decodePrefetches;

    public ImageRequestSpec(ImageRequestSpecBuilder builder) {
        super(builder.sourceUri);
        // delayMs is not declared here; it is the inherited field from the FetchRequest side.
        delayMs = builder.delayMs;
        decodeOptions = builder.decodeOptions;
        bytesRange = builder.bytesRange;
        cacheChoice = builder.cacheChoice;
        localThumbnailPreviewsEnabled = builder.localThumbnailPreviewsEnabled;
        lowestPermittedRequestLevel = builder.lowestPermittedRequestLevel;
        postprocessor = builder.postprocessor;
        progressiveRenderingEnabled = builder.progressiveRenderingEnabled;
        // The builder calls this setting requestPriority; the spec stores it as priority.
        priority = builder.requestPriority;
        resizeOptions = builder.resizeOptions;
        requestListener = builder.requestListener;
        rotationOptions = builder.rotationOptions;
        decodePrefetches = builder.decodePrefetches;
    }
}
