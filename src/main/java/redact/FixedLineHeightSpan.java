/*
 * Forces each line it covers to a fixed pixel height, rounded up from the float given, by
 * rewriting in place the font metrics Android passes to chooseHeight. The branches test ever wider
 * metric spans (descent alone, ascent to descent, ascent to bottom, top to bottom) and trim the
 * first span that exceeds the height; when even top to bottom fits, the spare space is added above
 * and below.
 */
package redact;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan, PlaceholderMarker {
    public final int height;

    public FixedLineHeightSpan(float height) {
        this.height = (int) Math.ceil(height);
    }

    @Override
    public final void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanStartV,
            int v,
            Paint.FontMetricsInt fm) {

        final int descent = fm.descent;
        final int height = this.height;

        // A descent taller than the whole line puts the line entirely below the baseline, with
        // descent and bottom equal to the height.
        if (descent > height) {
            fm.bottom = fm.descent = Math.min(height, descent);
            fm.ascent = 0;
            fm.top = 0;
        } else {
            final int ascent = fm.ascent;
            // Example: ascent -20, descent 5 and height 20 span 25, so descent stays 5 while top
            // and ascent become -15.
            if (-ascent + descent > height) {
                fm.bottom = descent;
                fm.top = fm.ascent = -height + descent;
            } else {
                final int bottom = fm.bottom;
                if (-ascent + bottom > height) {
                    fm.top = ascent;
                    fm.bottom = ascent + height;
                } else {
                    final int top = fm.top;
                    if (-top + bottom > height) {
                        fm.top = bottom - height;
                    } else {
                        // spread the spare space above and below the line
                        final double halfLeading = (height - (-top + bottom)) / 2.0F;
                        // Example: top -25, bottom 7 and height 41 leave 9 spare, so top takes the
                        // rounded-up half and becomes -30, bottom grows by 4 to 11, and ascent and
                        // descent widen to match.
                        fm.top = (int) (top - Math.ceil(halfLeading));
                        fm.bottom = (int) (Math.floor(halfLeading) + fm.bottom);
                        fm.ascent = fm.top;
                        fm.descent = fm.bottom;
                    }
                }
            }
        }
    }
}
