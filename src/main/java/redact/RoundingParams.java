package redact;

/** How an image's corners are rounded: the way, the radii, the border, the padding and the overlay colour. */
public final class RoundingParams {
    public enum Mode {
        /** Covers the corners with the overlay colour. */
        OVERLAY_COLOR,
        /** Rounds the image itself. */
        BITMAP_ONLY
    }

    public Mode mode = Mode.BITMAP_ONLY;
    public float[] cornerRadii;
    public int borderColor;
    public float borderWidth;
    public float padding;
    public int overlayColor;
}
