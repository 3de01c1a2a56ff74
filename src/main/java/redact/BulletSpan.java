/*
 * Leading-margin span that takes no indent and instead draws a faint horizontal bar through the
 * vertical middle of each line. The bar runs from the margin's x position to the canvas edge on
 * the side given by the text direction.
 */
package redact;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {
    /**
     * Rect and Paint come from the shared DrawPool, so every draw call overwrites them before use.
     */
    public final Rect rect = DrawPool.RECT;
    public final Paint paint = DrawPool.PAINT;
    public final LinkStyle style;

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    public BulletSpan(LinkStyle linkStyle) {
        this.style = linkStyle;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int dir, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Vertical midpoint between line top and bottom, e.g. top 10 and bottom 30 give 20.
        int i8 = ((i5 - i3) / 2) + i3;
        Paint paint2 = this.paint;
        // Copies the text paint first so the bar inherits its color and stroke, then changes only
        // alpha, fill and width.
        paint2.set(paint);
        LinkStyle style = this.style;
        style.getClass();
        paint2.setColor(ColorHelper.withAlpha(paint2.getColor(), 25));
        paint2.setStyle(Paint.Style.FILL);
        int i9 = style.strokeWidth;
        if (i9 >= 0) {
            paint2.setStrokeWidth(i9);
        }
        // Half the bar thickness, rounded. For stroke width 3: (int)3.5 = 3, then 3/2.0 + 0.5 = 2,
        // so the bar spans 18 to 22 around a midpoint of 20.
        int iWidth = (int) (((int) (paint2.getStrokeWidth() + 0.5f)) / 2.0f + 0.5f);
        int width;
        // For a positive direction the bar runs from x to the right canvas edge; otherwise it runs
        // one canvas width leftward ending at x.
        if (dir > 0) {
            width = canvas.getWidth();
        } else {
            width = i;
            i -= canvas.getWidth();
        }
        int i10 = i8 - iWidth;
        int i11 = i8 + iWidth;
        Rect rect = this.rect;
        rect.set(i, i10, width, i11);
        canvas.drawRect(rect, paint2);
    }
}
