package redact;

import android.graphics.Rect;
import android.view.View;

/** The transition helpers of the fragment effects. */
public final class TransitionImpl {
    private TransitionImpl() {
    }

    /** Sets the epicenter to the view's bounds on screen. */
    public static void setEpicenter(View view, Rect epicenter) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
