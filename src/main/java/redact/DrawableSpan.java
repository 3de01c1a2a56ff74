/*
 * A ReplacementSpan that draws a Drawable2 in place of its text once the drawable has a result.
 * Until then it draws the original text, optionally underlined in a link color. getSize sets the
 * line metrics so the line is as tall as the drawable. draw first hands the drawable the available
 * width and text size, then positions it by vertical alignment. Both methods style the paint the
 * same way for the text fallback, so what is measured matches what is drawn.
 */
package redact;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

public final class DrawableSpan extends ReplacementSpan {
    public final Drawable2 drawable;
    public final LinkStyle linkStyle;
    /**
     * The only constructor sets this to 0, so draw never takes the centered (2) or descent-offset
     * (1) branch and the drawable's bottom stays on the line bottom.
     */
    public final int verticalAlignment;
    public final boolean underline;

    public DrawableSpan(LinkStyle linkStyle, Drawable2 drawable2, boolean underline) {
        this.linkStyle = linkStyle;
        this.drawable = drawable2;
        this.verticalAlignment = 0;
        this.underline = underline;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        int availableWidth;
        // The available width is the inner width (minus horizontal padding) of a TextView held by
        // a TextViewSpan on the text. It falls back to the canvas width when the text is not
        // Spanned, no such span exists, or the weak reference has been cleared.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            ContainerSpan[] containerSpans = spanned.getSpans(0, spanned.length(), ContainerSpan.class);
            View view = null;
            if (containerSpans != null && containerSpans.length > 0) {
                containerSpans[0].getClass();
                throw null;
            }
            TextViewSpan[] textViewSpans = spanned.getSpans(0, spanned.length(), TextViewSpan.class);
            if (textViewSpans != null && textViewSpans.length > 0) {
                view = (TextView) textViewSpans[0].textViewRef.get();
            }
            availableWidth = view != null ? view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() : canvas.getWidth();
        } else {
            availableWidth = canvas.getWidth();
        }
        float textSize = paint.getTextSize();
        Drawable2 drawable2 = this.drawable;
        // Width and text size are set before updateBounds so that a drawable still waiting for its
        // size computes bounds from the current values.
        drawable2.canvasWidth = availableWidth;
        drawable2.textSize = textSize;
        if (drawable2.waitingForSize) {
            drawable2.updateBounds();
        }
        if (drawable2.hasResult()) {
            // The offset starts by putting the drawable's bottom on the line bottom. For example,
            // with bottom 100 and bounds.bottom 40, offsetY is 60. In the centered branch with top
            // 50 and height 40, it moves up (50 - 40) / 2 = 5 to 55.
            int offsetY = i5 - drawable2.getBounds().bottom;
            // restoreToCount in finally undoes the translate even if drawing throws, so later
            // content keeps its origin.
            int saveCount = canvas.save();
            try {
                int alignment = this.verticalAlignment;
                if (2 == alignment) {
                    offsetY -= ((i5 - i3) - drawable2.getBounds().height()) / 2;
                } else if (1 == alignment) {
                    offsetY -= paint.getFontMetricsInt().descent;
                }
                canvas.translate(f, offsetY);
                drawable2.draw(canvas);
                return;
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
        // The fallback centers the glyphs in the line box. For example, top 0 and bottom 40 give
        // centerY 20. With ascent -30 and descent 10, halfTextHeight is -10, so baseline =
        // (int)(20 - (0.5 - 10)) = 29. Note that (i5 - i3) / 2 uses integer division.
        float centerY = i3 + ((i5 - i3) / 2);
        float halfTextHeight = (paint.descent() + paint.ascent()) / 2.0f;
        int baseline = (int) (centerY - (0.5f + halfTextHeight));
        // This mutates the paint passed in: a nonzero LinkStyle color is used, otherwise the
        // TextPaint's linkColor.
        if (this.underline) {
            LinkStyle linkStyle = this.linkStyle;
            linkStyle.getClass();
            paint.setUnderlineText(true);
            int color = linkStyle.color;
            if (color != 0) {
                paint.setColor(color);
            } else if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        canvas.drawText(charSequence, i, i2, f, baseline, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Drawable2 drawable2 = this.drawable;
        // With a result, ascent and top become minus bounds.bottom and descent and bottom become
        // 0. The line therefore reserves the drawable's full bottom extent above the baseline. The
        // returned width is bounds.right.
        if (drawable2.hasResult()) {
            Rect bounds = drawable2.getBounds();
            if (fontMetricsInt != null) {
                int top = -bounds.bottom;
                fontMetricsInt.ascent = top;
                fontMetricsInt.descent = 0;
                fontMetricsInt.top = top;
                fontMetricsInt.bottom = 0;
            }
            return bounds.right;
        }
        // Styling is applied before measuring so the width matches what draw renders with the same
        // paint.
        if (this.underline) {
            LinkStyle linkStyle = this.linkStyle;
            linkStyle.getClass();
            paint.setUnderlineText(true);
            int color = linkStyle.color;
            if (color != 0) {
                paint.setColor(color);
            } else if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        // The measured text width is rounded to the nearest int by adding 0.5 before truncating.
        return (int) (paint.measureText(charSequence, i, i2) + 0.5f);
    }
}
