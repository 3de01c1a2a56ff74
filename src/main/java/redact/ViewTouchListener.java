/*
 * Callbacks for a touch event on a view, a release, and a failure with its Throwable.
 */
package redact;

import android.view.MotionEvent;
import android.view.View;

public interface ViewTouchListener {
    void onTouch(View view, MotionEvent motionEvent);

    void onRelease();

    void onFailure(Throwable th);
}
