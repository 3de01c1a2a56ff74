package com.google.android.material.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;

import dev.redact.app.R;

/**
 * Toggle-group listener for the AM/PM buttons that passes the chosen period to the view's
 * listener.
 */
public final class i implements MaterialButtonToggleGroup.d {

  public final TimePickerView a;

  public i(TimePickerView timePickerView) {
    this.a = timePickerView;
  }

  @Override
  public final void a(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
    int selectionId;
    // Uncheck events are ignored; only the newly checked button updates the model.
    if (!isChecked) {
      selectionId =
          TimePickerView.Q;
      return;
    }
    TimePickerView.c listener = a.N;
    if (listener != null) {
      // The PM button maps to 1 and any other button to 0. Nothing happens when no listener is
      // set.
      selectionId = checkedId == R.id.material_clock_period_pm_button ? 1 : 0;
      e presenter = (e) listener;
      presenter.r.e(selectionId);
    }
  }
}
