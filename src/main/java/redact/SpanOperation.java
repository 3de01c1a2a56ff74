/*
 * Holds a span with its range and applies it to a SpannableStringBuilder. The flags set the span's
 * inclusiveness and encode a priority.
 */
package redact;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanOperation {
    public final int start;
    public final int end;
    public final PlaceholderMarker span;

    public SpanOperation(int start, int end, PlaceholderMarker span) {
        this.start = start;
        this.end = end;
        this.span = span;
    }

    public final void apply(SpannableStringBuilder output, int totalElements) {
        int var3;
        // A span that starts at 0 also grows when text is inserted at its start, while other spans
        // grow only at their end.
        if (this.start == 0) {
            var3 = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
        } else {
            var3 = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        }

        // The mask clears bits 16 to 23, the priority field, leaving the point flags.
        int customFlags = var3 & -16711681;
        var3 = 255 - totalElements;
        if (var3 < 0) {
            android.util.Log.w("SetSpanOperation", "Text tree size exceeded the limit, styling may become unpredictable");
        }
        // The priority bits of the span flags hold the remaining element budget
        var3 = Math.max(var3, 0) << 16 & 16711680;
        customFlags |= var3;
        output.setSpan(this.span, this.start, this.end, customFlags);
    }
}
