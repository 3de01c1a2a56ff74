/*
 * Window callback that consumes nothing and does nothing. Every dispatch, menu and search method
 * returns false, the creation methods return null, and every lifecycle notification is ignored.
 * With it installed, events fall through unhandled and no panel, menu or action mode is created by
 * this callback. The menu and item methods pass their argument to Intrinsics.checkParameter before
 * declining.
 */
package redact;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class NoOpWindowCallback implements Window.Callback {
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        // false reports the event as not handled, so the window treats it as unconsumed.
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onContentChanged() {
    }

    @Override
    public final View onCreatePanelView(int i) {
        // null means this callback supplies no custom panel view.
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        Intrinsics.checkParameter("menu", menu);
        // false stops the menu from opening.
        return false;
    }

    @Override
    public final boolean onSearchRequested() {
        // false means no search is started.
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams expression) {
        return;
    }

    @Override
    public final void onWindowFocusChanged(boolean expression) {
        return;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // null means no action mode is started through this callback.
        return null;
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        Intrinsics.checkParameter("item", item);
        return false;
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        Intrinsics.checkParameter("menu", menu);
    }

    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        return false;
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        Intrinsics.checkParameter("menu", menu);
        // false means no panel menu is created, so the panel is not shown.
        return false;
    }

    @Override
    public final boolean onPreparePanel(int i, View expression, Menu menu) {
        Intrinsics.checkParameter("menu", menu);
        // false keeps the panel from being displayed.
        return false;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return null;
    }
}
