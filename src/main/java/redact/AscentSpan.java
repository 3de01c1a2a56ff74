/*
 * Text span that takes up horizontal space and a set height above the baseline but draws nothing,
 * acting as an invisible placeholder in laid-out text.
 */
package redact;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class AscentSpan extends ReplacementSpan implements PlaceholderMarker {
    public final int start;
    public final int width;
    public final int ascent;

    public AscentSpan(int i, int i2, int i3) {
        this.start = i;
        this.width = i2;
        this.ascent = i3;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        if (fontMetricsInt != null) {
            // Sets ascent and top to the negated height and descent and bottom to zero. The line
            // then reserves `ascent` pixels above the baseline and none below, and the returned
            // width is how far the span advances.
            fontMetricsInt.ascent = -this.ascent;
            fontMetricsInt.descent = 0;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = 0;
        }
        return this.width;
    }

    /**
     * Left empty so the reserved area stays blank.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }
}
