/*
 * Shortens stack traces to at most maxDepth frames by keeping the top and bottom of the trace and
 * dropping the middle.
 */
package redact;

public final class StackTraceTrimmer implements TraceFilter {
    public final int mode;
    public final int maxDepth;

    public StackTraceTrimmer(int maxDepth, int mode) {
        this.mode = mode;
        this.maxDepth = maxDepth;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // A trace no longer than maxDepth comes back as the same array, not a copy.
        if (elements.length <= this.maxDepth) {
            return elements;
        }

        // For maxDepth 5 and 8 elements, hd is 2 and tl is 3, so the result holds elements 0 to 2,
        // then 6 and 7; an odd extra slot goes to the head.
        int hd = this.maxDepth / 2;
        int tl = this.maxDepth - hd;

        StackTraceElement[] result = new StackTraceElement[this.maxDepth];

        System.arraycopy(elements, 0, result, 0, tl);
        System.arraycopy(elements, elements.length - hd, result, tl, hd);

        return result;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            default:
                return super.toString();
            case 0:
                // A null Locale makes String.format apply no localization.
                return String.format(null, "Status: %d", new Object[]{Integer.valueOf(this.maxDepth)});
        }
    }
}
