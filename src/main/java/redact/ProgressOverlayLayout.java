/*
 * A FrameLayout that only carries progress state: a bar, a percent, a progress value, and shown
 * and animating flags.
 */
package redact;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class ProgressOverlayLayout extends FrameLayout {
    public boolean animating;
    public double percent;
    public Integer progress;
    public ProgressBar progressBar;
    public boolean shown;

    public ProgressOverlayLayout(Context context) {
        super(context);
    }
}
