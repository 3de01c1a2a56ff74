/*
 * Thin wrapper over the platform BackEvent. createBackEvent builds an event from touch
 * coordinates, progress and swipe edge, and the four getters read those same values back from an
 * event that is first passed to Intrinsics.checkParameter.
 */
package redact;

import android.window.BackEvent;

public final class BackEventHelper {
   /**
    * Shared instance; the class has no instance fields, so one object serves every caller.
    */
   public static final BackEventHelper INSTANCE = new BackEventHelper();

   public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float getProgress(BackEvent backEvent) {
      Intrinsics.checkParameter("backEvent", backEvent);
      return backEvent.getProgress();
   }

   public final int getSwipeEdge(BackEvent backEvent) {
      Intrinsics.checkParameter("backEvent", backEvent);
      return backEvent.getSwipeEdge();
   }

   public final float getTouchX(BackEvent backEvent) {
      Intrinsics.checkParameter("backEvent", backEvent);
      return backEvent.getTouchX();
   }

   public final float getTouchY(BackEvent backEvent) {
      Intrinsics.checkParameter("backEvent", backEvent);
      return backEvent.getTouchY();
   }
}
