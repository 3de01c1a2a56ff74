/*
 * Sets holder.a's visibility around an animation. Start makes it VISIBLE, and end applies the
 * target visibility unless a cancel came first.
 */
package redact;

import android.view.View;

public final class VisibilityAnimatorListener extends PreferenceKeys {
   public final androidx.appcompat.widget.c holder;
   /**
    * Nothing in this class clears the flag, so after one cancel, later ends leave the visibility
    * unchanged.
    */
   public boolean cancelled;
   public final int visibility;

   public VisibilityAnimatorListener(androidx.appcompat.widget.c holder, int visibility) {
      super();
      this.holder = holder;
      this.visibility = visibility;
      this.cancelled = false;
   }

   @Override
   public void onAnimationEnd() {
      if (!this.cancelled) {
         this.holder.a.setVisibility(this.visibility);
      }

   }

   @Override
   public void onAnimationCancel(View view) {
      this.cancelled = true;
   }

   @Override
   public void onAnimationStart() {
      this.holder.a.setVisibility(View.VISIBLE);
   }
}
