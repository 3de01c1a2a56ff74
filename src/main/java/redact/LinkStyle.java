package redact;

/**
 * The markdown theme values that the spans read (BulletSpan, DrawableSpan, MonospaceSpan).
 */
public class LinkStyle {
    public int strokeWidth;
    public int color;
}
