/*
 * Changes text metrics for a span by style code: 0 slants the text, 1 fakes bold, and any other
 * value shrinks and raises it. Measuring and drawing apply the same changes, so layout matches
 * what is rendered.
 */
package redact;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontStyleSpan extends MetricAffectingSpan {
    public final int style;

    public FontStyleSpan(int style2) {
        this.style = style2;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                textPaint.setTextSkewX(-0.25f);
                return;
            case 1:
                textPaint.setFakeBoldText(true);
                return;
            default:
                // Text shrinks to three quarters, then the baseline shifts by half of the new,
                // negative ascent. For example, size 40 becomes 30, and an ascent of -28 raises
                // the text by 14.
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift += (int) (textPaint.ascent() / 2.0f);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                textPaint.setTextSkewX(-0.25f);
                return;
            case 1:
                textPaint.setFakeBoldText(true);
                return;
            default:
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift += (int) (textPaint.ascent() / 2.0f);
                return;
        }
    }
}
