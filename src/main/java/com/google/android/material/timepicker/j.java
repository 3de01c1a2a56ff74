package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class j extends GestureDetector.SimpleOnGestureListener {

  public final TimePickerView a;

  public j(TimePickerView timePickerView) {
    this.a = timePickerView;
  }

  /**
   * Consumes the double tap only when a handler is set; otherwise it returns false and leaves the
   * gesture unhandled.
   */
  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    TimePickerView.b handler = a.P;
    if (handler != null) {
      d listener = (d) handler;
      listener.W0 = 1;
      listener.Z(listener.U0);
      listener.K0.c();
      return true;
    }
    return false;
  }
}
