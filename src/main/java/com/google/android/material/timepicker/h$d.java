package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import dev.redact.app.R;

/**
 * Accessibility delegate for the hour chip. It announces the model's hour as it is each time the
 * node is initialized.
 */
public final class h$d extends ClickActionDelegate {

  public final TimeModel val$e;

  public h$d(Context context, TimeModel model) {
    super(context, R.string.material_hour_selection);
    this.val$e = model;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // Format 1 uses the 24-hour suffix string; any other format uses the plain hour suffix.
    CharSequence contentDescription =
        host
            .getResources()
            .getString(
                val$e.format == 1 ? R.string.material_hour_24h_suffix : R.string.material_hour_suffix,
                String.valueOf(val$e.getHourForDisplay()));
    info.setContentDescription(contentDescription);
  }
}
