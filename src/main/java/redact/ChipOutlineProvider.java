/*
 * Gives a Material chip's view its outline by copying the outline of the chip's drawable.
 */
package redact;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @Override
  @TargetApi(21)
  public final void getOutline(View view, Outline outline) {
    if (chip.getChipDrawable() != null) {
      chip.getChipDrawable().getOutline(outline);
    } else {
      // With no chip drawable, alpha 0 makes the outline fully transparent instead of leaving it
      // unset.
      outline.setAlpha(0f);
    }
  }
}
