/*
 * Draws a stack of drawables, each at an alpha that moves toward 255 when its layersOn flag is set
 * and toward 0 when it is not. When transitionState is 0, the next draw records the current alphas
 * and the time. Each draw then interpolates linearly and invalidates again until every layer
 * reaches its target. All redraws go through invalidateSelf, which is held back while batchDepth
 * is nonzero, and the child layers' invalidations and schedules are routed through this drawable.
 */
package redact;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.Arrays;

/**
 * Layers drawn one over the other, each faded in or out over fadeDurationMs as it is turned on or
 * off. transitionState: 0 a fade is to start, 1 a fade runs, 2 nothing to do. While batchDepth is
 * above 0 the changes wait for endBatch before the drawable is redrawn.
 */
public final class LayerFader extends Drawable implements Drawable.Callback {
    public final Drawable[] layers;
    public final DrawableSlot[] layerSlots;
    public final boolean[] layersOn;
    public final int[] alphas;
    public final int[] startAlphas;
    /**
     * With 0, a started fade jumps to its targets in its first draw.
     */
    public int fadeDurationMs;
    public int transitionState = 2;
    public int batchDepth;
    public long startTimeMs;
    /**
     * This overall alpha, 0 to 255, scales each layer's own alpha in draw.
     */
    public int alpha = 255;

    public LayerFader(Drawable[] layers) {
        this.layers = layers;
        this.layerSlots = new DrawableSlot[layers.length];
        this.layersOn = new boolean[layers.length];
        this.alphas = new int[layers.length];
        this.startAlphas = new int[layers.length];
        for (Drawable layer : layers) {
            if (layer != null) {
                // Each layer calls back into this drawable, so its invalidations redraw the whole
                // stack.
                layer.setCallback(this);
            }
        }
    }

    public Drawable getLayer(int index) {
        return layers[index];
    }

    public void replaceLayer(Drawable drawable, int index) {
        Drawable previous = layers[index];
        if (previous != null) {
            previous.setCallback(null);
        }
        layers[index] = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // The new layer takes the current bounds, because onBoundsChange only reaches the
            // layers present when the bounds change.
            drawable.setBounds(getBounds());
        }
        invalidateSelf();
    }

    /** Ends the fade at once: each layer fully shown or hidden. */
    public void finishTransition() {
        transitionState = 2;
        for (int i = 0; i < layers.length; i++) {
            alphas[i] = layersOn[i] ? 255 : 0;
        }
        invalidateSelf();
    }

    public void endBatch() {
        // The depth drops by one, and invalidateSelf then redraws only once it is back at 0, so
        // nested batches redraw once, at the outermost end.
        batchDepth--;
        invalidateSelf();
    }

    @Override
    public void invalidateSelf() {
        if (batchDepth == 0) {
            super.invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        boolean done = true;
        if (transitionState == 0) {
            // The current alphas become the fade's start, so a fade that interrupts another
            // continues from the partly faded values.
            System.arraycopy(alphas, 0, startAlphas, 0, alphas.length);
            startTimeMs = SystemClock.uptimeMillis();
            transitionState = fadeDurationMs == 0 ? 2 : 1;
        }
        // The ratio runs from 0 to 1 and is capped at 1; with fadeDurationMs 300 and 150 ms
        // elapsed it is 0.5, so a layer fading in from 0 gets (int)(255*0.5) = 127.
        float ratio = transitionState == 1
                ? Math.min(1f, (SystemClock.uptimeMillis() - startTimeMs) / (float) fadeDurationMs) : 1f;
        for (int i = 0; i < layers.length; i++) {
            int target = layersOn[i] ? 255 : 0;
            alphas[i] = transitionState == 1 ? (int) (startAlphas[i] + (target - startAlphas[i]) * ratio) : target;
            done &= alphas[i] == target;
            Drawable layer = layers[i];
            // Null layers and layers at alpha 0 are not drawn.
            if (layer != null && alphas[i] > 0) {
                // mutate keeps this alpha from reaching other drawables that share the layer's
                // state; the alpha is scaled by the overall alpha, e.g. 127*128/255 = 63.
                layer.mutate().setAlpha(alphas[i] * alpha / 255);
                layer.draw(canvas);
            }
        }
        if (done) {
            transitionState = 2;
        } else {
            // Invalidating again requests the next frame, which advances the fade; while
            // batchDepth is above 0 that request is dropped.
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        for (Drawable layer : layers) {
            if (layer != null) {
                layer.setBounds(bounds);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable layer : layers) {
            if (layer != null) {
                // The filter reaches the layers held now; a layer set later through replaceLayer
                // does not get it.
                layer.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Forwarding the schedule lets animated layers run through this drawable's own callback.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public String toString() {
        return "LayerFader" + Arrays.toString(layersOn);
    }
}
