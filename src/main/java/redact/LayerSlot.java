/*
 * Lets a DrawableSlot caller read and replace the one LayerFader layer at a fixed index.
 */
package redact;

import android.graphics.drawable.Drawable;

/** One layer of a LayerFader as a slot. */
public final class LayerSlot implements DrawableSlot {
    public final LayerFader fader;
    public final int index;

    public LayerSlot(LayerFader fader, int index) {
        this.fader = fader;
        this.index = index;
    }

    @Override
    public Drawable getDrawable() {
        return fader.getLayer(index);
    }

    @Override
    public Drawable setDrawable(Drawable drawable) {
        // Read before replaceLayer so that the displaced layer can be returned.
        Drawable previous = fader.getLayer(index);
        fader.replaceLayer(drawable, index);
        return previous;
    }
}
