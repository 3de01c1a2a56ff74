/*
 * Turns off text justification on an AppTextView by setting mode 0, the platform's
 * no-justification mode.
 */
package redact;

public final class JustificationHelper {
    public static void disableJustification(AppTextView textView) {
        textView.setJustificationMode(0);
    }
}
