package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import dev.redact.app.R;

/**
 * Accessibility delegate for the minute chip. The description is rebuilt from the model's minute each
 * time the node is initialized.
 */
public final class h$e extends ClickActionDelegate {

  public final TimeModel val$e;

  public h$e(Context context, TimeModel model) {
    super(context, R.string.material_minute_selection);
    this.val$e = model;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    CharSequence contentDescription =
        host
            .getResources()
            .getString(
                R.string.material_minute_suffix, String.valueOf(val$e.minute));
    info.setContentDescription(contentDescription);
  }
}
