/*
 * Watches touches on a dialog's window view and hands the ones that fall outside its content area
 * to the dialog as outside touches. Touches inside the content return false, so normal dispatch
 * continues.
 */
package redact;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
   public final Dialog dialog;
   public final int left;
   public final int top;
   public final int touchSlop;

   public DialogOutsideTouchListener(Dialog dialog, Rect insets) {
      this.dialog = dialog;
      this.left = insets.left;
      this.top = insets.top;
      this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      View content = view.findViewById(android.R.id.content);
      // The insets shift the content's layout position. For example, left 0, inset 20 and width
      // 100 span x 20 to 120, and RectF.contains accepts x from 20 up to but not including 120.
      int contentLeft = content.getLeft() + this.left;
      int contentRight = contentLeft + content.getWidth();
      int contentTop = content.getTop() + this.top;
      int contentBottom = contentTop + content.getHeight();
      if (new RectF((float)contentLeft, (float)contentTop, (float)contentRight, (float)contentBottom).contains(event.getX(), event.getY())) {
         return false;
      } else {
         // A copy is changed and sent, so the original event is left as it was.
         MotionEvent outsideEvent = MotionEvent.obtain(event);
         if (event.getAction() == 1) {
            // An ACTION_UP becomes ACTION_OUTSIDE; other actions keep their own action here.
            outsideEvent.setAction(4);
         }

         // Below API 28, report a down event placed just outside the window bounds
         if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            int touchSlop = this.touchSlop;
            // With a slop of 16 the point becomes (-17, -17), one pixel beyond the slop.
            outsideEvent.setLocation((float)(-touchSlop - 1), (float)(-touchSlop - 1));
         }

         // The view's click is performed before the dialog gets the event, and the dialog's answer
         // becomes this listener's result.
         view.performClick();
         return this.dialog.onTouchEvent(outsideEvent);
      }
   }
}
