package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

import dev.redact.app.R;

import redact.AccessibilityNodeInfoWrapper;
import redact.LabeledAccessibilityDelegate;

/**
 * Accessibility delegate for the minute chip. The description is rebuilt from the model's u each
 * time the node is initialized.
 */
public final class h$e extends LabeledAccessibilityDelegate {

  public final TimeModel val$e;

  public h$e(Context context, TimeModel model) {
    super(context, R.string.material_minute_selection);
    this.val$e = model;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    CharSequence contentDescription =
        host
            .getResources()
            .getString(
                R.string.material_minute_suffix, String.valueOf(val$e.u));
    info.setContentDescription(contentDescription);
  }
}
