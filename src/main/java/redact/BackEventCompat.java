/*
 * Holds a snapshot of a system back-gesture event: the touch position, progress and swipe edge are
 * read once through BackEventHelper when the object is built. All four fields are final, so later
 * reads never touch the platform BackEvent again.
 */
package redact;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkParameterIsNotNull("backEvent", backEvent);
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        this.touchX = backEventHelper.getTouchX(backEvent);
        this.touchY = backEventHelper.getTouchY(backEvent);
        this.progress = backEventHelper.getProgress(backEvent);
        this.swipeEdge = backEventHelper.getSwipeEdge(backEvent);
    }

    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
