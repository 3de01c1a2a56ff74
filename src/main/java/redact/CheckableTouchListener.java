/*
 * Passes touches to a gesture detector only while the touched view, which must implement
 * Checkable, is checked; otherwise it returns false and leaves the event unconsumed.
 */
package redact;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableTouchListener implements View.OnTouchListener {
   public final GestureDetector gestureDetector;

   public CheckableTouchListener(GestureDetector gestureDetector) {
      super();
      this.gestureDetector = gestureDetector;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return ((Checkable)v).isChecked() ? this.gestureDetector.onTouchEvent(event) : false;
   }
}
