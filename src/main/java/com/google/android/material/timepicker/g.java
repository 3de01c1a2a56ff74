package com.google.android.material.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;

import dev.redact.app.R;

/**
 * Toggle-group listener for the text-input presenter's AM/PM buttons: the newly checked button
 * sets the model's period.
 */
public final class g implements MaterialButtonToggleGroup.OnButtonCheckedListener {

  public final h a;

  public g(h presenter) {
    this.a = presenter;
  }

  @Override
  public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    // Uncheck events are ignored. The PM button maps to 1 and any other button to 0.
    if (isChecked) {
      a.r.setPeriod(checkedId == R.id.material_clock_period_pm_button ? 1 : 0);
    }
  }
}
