package redact;

import androidx.transition.Fade;

/**
 * A fade in or out (Fade's mode: 1 in, 2 out).
 */
public final class ModePart extends Fade {
    public ModePart(int fadingMode) {
        super(fadingMode);
    }
}
