package redact;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** The top of the drawee hierarchy: the layers, with an overlay drawn over them where one is set. */
public final class RootLayer extends ParentDrawable {
    public Drawable overlay;

    public RootLayer(Drawable child) {
        super(child);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (overlay != null) {
            overlay.setBounds(getBounds());
            overlay.draw(canvas);
        }
    }
}
