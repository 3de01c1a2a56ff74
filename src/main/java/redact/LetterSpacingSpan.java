/*
 * Text span that applies a fixed letter spacing to the paint both when drawing and when measuring,
 * so measured widths match the drawn text. A NaN spacing leaves the paint unchanged in both cases.
 */
package redact;

import android.annotation.TargetApi;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * TextPaint.setLetterSpacing exists only from API 21, which is why the span targets that level.
 */
@TargetApi(21)
public final class LetterSpacingSpan extends MetricAffectingSpan implements PlaceholderMarker {

    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float spacing = this.letterSpacing;
        if (!Float.isNaN(spacing)) {
            textPaint.setLetterSpacing(spacing);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float spacing = this.letterSpacing;
        if (!Float.isNaN(spacing)) {
            textPaint.setLetterSpacing(spacing);
        }
    }
}
