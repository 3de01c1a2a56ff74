/*
 * Builds and drives a stack of drawable layers for one image: the constructor fills a LayerFader
 * with six wrapped layers, wraps it with root rounding and exposes it through a RootLayer. The
 * other methods switch layers on and off inside batches opened by incrementing batchDepth and
 * closed by endBatch, optionally finishing the transition at once. Layer 2 holds foregroundHolder,
 * whose current drawable crossfadeTo replaces and hide resets to a transparent placeholder; layer
 * 3 tracks progress, show prefers layer 5, and layer 1 is what resetToDefaults leaves on.
 * hideLayers never touches layer 0.
 */
package redact;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public final class ImageHierarchy implements DrawableStateView {
  public final Resources resources;
  public final SwappableDrawable foregroundHolder;
  public final RootLayer topLevelDrawable;
  public final LayerFader rootDrawable;
  public RoundingParams roundingParams;
  public final ColorDrawable placeholder = new ColorDrawable(0);

  public ImageHierarchy(HierarchyBuilder builder) {
    Tracing.isTracing();

    resources = builder.resources;
    roundingParams = builder.roundingParams;
    foregroundHolder = new SwappableDrawable(placeholder);

    // Seven slots are allocated but only indices 0 to 5 are filled, so index 6 stays null; each
    // layer except 2 starts from applyLeafRounding of null, wrapped with its builder scale type.
    Drawable[] layers = new Drawable[7];
    layers[0] = createDrawable(null);
    layers[1] = createDrawable(builder.placeholderScaleType);
    foregroundHolder.setColorFilter(null);
    layers[2] = DrawableWrapping.wrapWithScaleType(foregroundHolder, builder.actualScaleType);
    layers[3] = createDrawable(builder.progressScaleType);
    layers[4] = createDrawable(builder.retryScaleType);
    layers[5] = createDrawable(builder.failureScaleType);
    rootDrawable = new LayerFader(layers);
    rootDrawable.fadeDurationMs = builder.fadeDuration;
         if (rootDrawable.transitionState == 1) {
             rootDrawable.transitionState = 0;
         }

         // This local shadows the field: the field keeps the bare LayerFader used for layer
         // switching, while only the rounded wrapper goes into topLevelDrawable.
         Drawable rootDrawable = this.rootDrawable;
    rootDrawable =  DrawableWrapping.wrapWithRootRounding(rootDrawable, roundingParams);
    topLevelDrawable = new RootLayer(rootDrawable);
         topLevelDrawable.overlay = null;
         topLevelDrawable.mutate();

    // Runs last because it needs rootDrawable assigned; afterwards every layer except 2 to 5 is
    // on.
    resetToDefaults();

    Tracing.isTracing();
    }

    /**
     * Layer 0 passes a null scaleType through here.
     */
    public Drawable createDrawable(ScaleTypes.ScaleType scaleType) {
        return DrawableWrapping.wrapWithScaleType(
                DrawableWrapping.applyLeafRounding(null, roundingParams, resources), scaleType);
    }

    /**
     * A negative index is a no-op; an index past layersOn throws ArrayIndexOutOfBoundsException.
     * Each change resets transitionState to 0 and requests a redraw.
     */
    public void showLayer(int index) {
    if (index >= 0) {
      rootDrawable.transitionState = 0;
      rootDrawable.layersOn[index] = true;
      rootDrawable.invalidateSelf();
    }
  }

  public void hideLayers() {
    hideLayer(1);
    hideLayer(2);
    hideLayer(3);
    hideLayer(4);
    hideLayer(5);
  }

  public void hideLayer(int index) {
    if (index >= 0) {
      rootDrawable.transitionState = 0;
      rootDrawable.layersOn[index] = false;
      rootDrawable.invalidateSelf();
    }
  }

  /**
   * Returns the innermost wrapper of a slot: at most one MatrixWrapper, then at most one
   * ScaleWrapper, is unwrapped, otherwise the slot itself is returned. setDrawable on the result
   * therefore replaces the leaf below any scale wrapper. The index must lie in 0 to
   * layerSlots.length - 1 or checkArgument fails.
   */
  public DrawableSlot getLayerWrapper(int index) {
    LayerFader fader = rootDrawable;
    Preconditions3.checkArgument(index >= 0);
    DrawableSlot[] slots = fader.layerSlots;
    Preconditions3.checkArgument(index < slots.length);
    // Slots are created lazily, one per layer.
    if (slots[index] == null) {
      slots[index] = new LayerSlot(fader, index);
    }
    DrawableSlot parent = slots[index];
    if (parent.getDrawable() instanceof MatrixWrapper) {
      parent = (MatrixWrapper) parent.getDrawable();
    }
    return parent.getDrawable() instanceof ScaleWrapper ? (ScaleWrapper) parent.getDrawable() : parent;
  }

    // Get a scale type wrapper, adding as a wrapper parent if currently not present.
    public ScaleWrapper getScaleTypeDrawable(int index) {
        DrawableSlot parent = getLayerWrapper(index);
        if (parent instanceof ScaleWrapper) {
            return (ScaleWrapper) parent;
        }
        // With no ScaleWrapper present, the slot is given EMPTY_DRAWABLE, whatever setDrawable
        // returns is wrapped in the default scale type, and that wrapper is put back into the
        // slot.
        Drawable current =
        DrawableWrapping.wrapWithScaleType(parent.setDrawable(DrawableWrapping.EMPTY_DRAWABLE), ScaleTypes.DefaultType.INSTANCE);
        parent.setDrawable(current);
        Preconditions3.checkNotNull(current, "Parent has no child drawable!");
        return (ScaleWrapper) current;
    }

    /**
     * Inside one batch, every layer is turned on, layers 1 to 5 are hidden and layer 1 shown
     * again; finishTransition completes the change before endBatch closes the batch.
     */
    public void resetToDefaults() {
    if (rootDrawable != null) {
      rootDrawable.batchDepth++;
      rootDrawable.transitionState = 0;
      Arrays.fill(rootDrawable.layersOn, true);
      rootDrawable.invalidateSelf();
      hideLayers();
      showLayer(1);
      rootDrawable.finishTransition();
      rootDrawable.endBatch();
    }
  }

   public void setLayer(Drawable drawable, int index) {
    // A null drawable goes straight to replaceLayer; otherwise the drawable is rounded and set
    // under the slot's innermost wrapper, so an existing scale wrapper stays in place.
    if (drawable == null) {
      rootDrawable.replaceLayer(null, index);
    } else {
      drawable = DrawableWrapping.applyLeafRounding(drawable, roundingParams, resources);
      getLayerWrapper(index).setDrawable(drawable);
    }
  }

    @Override
    public Rect getBounds() {
        return topLevelDrawable.getBounds();
    }

    @Override
    public RootLayer getTopLevelDrawable() {
        return topLevelDrawable;
    }

 // Layer 3 shows progress; it is hidden once progress is complete.
 public void updateProgressLayer(float progress) {
    Drawable drawable = rootDrawable.getLayer(3);
    if (drawable == null) {
      return;
    }
    // Progress at or above 0.999 counts as done, so values that fall just short of 1 still hide
    // the layer.
    if (progress >= 0.999f) {
      if (drawable instanceof Animatable) {
        ((Animatable) drawable).stop();
      }
      hideLayer(3);
    } else {
      if (drawable instanceof Animatable) {
        ((Animatable) drawable).start();
      }
      showLayer(3);
    }
    // The level maps 0 to 1 onto 0 to 10000, so 0.25 gives 2500; it is set even when the layer was
    // just hidden.
    drawable.setLevel(Math.round(progress * 10000));
  }

  @Override
  public void setImage(Drawable drawable) {
    // The drawable becomes the top-level overlay instead of a fader layer, so showLayer and
    // hideLayers leave it alone.
    topLevelDrawable.overlay = drawable;
    topLevelDrawable.invalidateSelf();
  }

  @Override
  public void setProgress(float progress, boolean immediate) {
    final Drawable drawable = rootDrawable.getLayer(3);
    // When layer 3 has no drawable, the method returns before any batch is opened.
    if (drawable == null) {
      return;
    }
    rootDrawable.batchDepth++;
    updateProgressLayer(progress);
    if (immediate) {
      rootDrawable.finishTransition();
    }
    rootDrawable.endBatch();
  }

  @Override
  public void crossfadeTo(Drawable drawable, float progress, boolean immediate) {
    drawable = DrawableWrapping.applyLeafRounding(drawable, roundingParams, resources);
    // mutate stops later changes to this drawable from reaching other drawables that share its
    // state.
    drawable.mutate();
    final SwappableDrawable fader = foregroundHolder;
    fader .setCurrent(drawable);
    rootDrawable.batchDepth++;
    // All of layers 1 to 5 are hidden and only 2 is shown, so the progress layer returns only if
    // updateProgressLayer sees progress below 0.999.
    hideLayers();
    showLayer(2);
    updateProgressLayer(progress);
    if (immediate) {
      rootDrawable.finishTransition();
    }
    rootDrawable.endBatch();
  }

  @Override
  public void show() {
    rootDrawable.batchDepth++;
    hideLayers();
    // Layer 5 replaces layer 1 whenever it holds a drawable.
    if (rootDrawable.getLayer(5) != null) {
      showLayer(5);
    } else {
      showLayer(1);
    }
    rootDrawable.endBatch();
  }

  @Override
  public void hide() {
        // The placeholder is ColorDrawable(0), fully transparent, so the foreground layer stops
        // showing the last image before the reset.
        foregroundHolder.setCurrent(placeholder);
        resetToDefaults();
    }
}
