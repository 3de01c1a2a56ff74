/*
 * Forwards each key event to the stored delegate's dispatchKeyEvent and returns its result as the
 * handled flag.
 */
package redact;

import android.view.KeyEvent;

public final class ActivityKeyDispatcher implements KeyEventDispatchHelper.SuperKeyEventDispatcher {
    public final ActivityDelegate delegate;

    public ActivityKeyDispatcher(androidx.appcompat.app.b activityDelegate) {
        this.delegate = activityDelegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(final KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent);
    }
}
