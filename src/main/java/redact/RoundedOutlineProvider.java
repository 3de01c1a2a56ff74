package redact;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** An outline of the view's bounds with corners of the given radius in pixels. */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
