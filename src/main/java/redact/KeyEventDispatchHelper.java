/*
 * Emulates, below API 28, the handling of unhandled key events and the window key dispatch that
 * comes before it. dispatchUnhandledKeyEvent keeps a manager per root view in a view tag and
 * routes an event to the view recorded for its key code. dispatchKeyEventFallback walks an
 * activity, dialog or other window callback through menu, listener, window and unhandled-listener
 * stages in a fixed order. Reflective lookups run once and are cached in static fields shared by
 * all calls. On API 28 and above both methods step aside: the first returns false and the second
 * calls the super dispatcher.
 */
package redact;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import dev.redact.app.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventDispatchHelper {

    /**
     * Returns true whenever a view is recorded for the event's key code, even if that view has
     * since been collected or detached, so the caller treats the key as consumed.
     */
    public static boolean dispatchUnhandledKeyEvent(View root, KeyEvent event) {
        WeakHashMap<View, ViewState2> viewStates = ViewRegistry.viewStates;
        // From API 28 the platform dispatches unhandled key events itself, so nothing is done
        // here.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList<WeakReference<View>> outMethodsArray = ViewRegistry.UnhandledKeyEventManager.viewsWithListeners;
        // The manager lives in a view tag so its state stays with this root; it is created on
        // first use.
        ViewRegistry.UnhandledKeyEventManager unhandledKeyEventManager = (ViewRegistry.UnhandledKeyEventManager) root.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyEventManager == null) {
            unhandledKeyEventManager = new ViewRegistry.UnhandledKeyEventManager();
            root.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventManager);
        }
        // The same event is only handled once per root view.
        Reference reference = unhandledKeyEventManager.lastDispatchedEvent;
        if (reference != null && reference.get() == event) {
            return false;
        }
        // Weak references let the event and views be garbage-collected while this event is still
        // marked as seen.
        unhandledKeyEventManager.lastDispatchedEvent = new WeakReference(event);
        if (unhandledKeyEventManager.capturedKeys == null) {
            unhandledKeyEventManager.capturedKeys = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> outComponentsArray = unhandledKeyEventManager.capturedKeys;
        WeakReference<View> current = null;
        // Action 1 is KeyEvent.ACTION_UP: the entry for a released key is removed, so a later
        // press of that key finds none unless one is recorded again.
        if (event.getAction() == 1) {
            int index = outComponentsArray.indexOfKey(event.getKeyCode());
            if (index >= 0) {
                current = outComponentsArray.valueAt(index);
                outComponentsArray.removeAt(index);
            }
        }
        // Any other action only looks the view up and leaves the entry in place.
        if (current == null) {
            current = outComponentsArray.get(event.getKeyCode());
        }
        if (current != null) {
            View view = current.get();
            // A collected or detached view gets no dispatch, yet the key still counts as handled
            // below.
            if (view != null && ViewRegistry.AttachState.isAttachedToWindow(view)) {
                ViewRegistry.UnhandledKeyEventManager.dispatchToListeners(view, event);
            }
            return true;
        }
        return false;
    }

    /**
     * Cached reflection results; the done flags are set even when a lookup fails, so a missing
     * member is never searched for again.
     */
    public static Field onKeyListenerField;
    public static boolean fieldLookupDone;
    public static Method onMenuKeyEventMethod;
    public static boolean methodLookupDone;

    @SuppressLint("LambdaLast")
    public static boolean dispatchKeyEventFallback(SuperKeyEventDispatcher superDispatcher, View decorView, Window.Callback callback, KeyEvent event) {
        if (superDispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return superDispatcher.superDispatchKeyEvent(event);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // The activity is told of user interaction before any stage sees the key.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU, so a menu
            // key goes to the action bar first.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    if (!methodLookupDone) {
                        try {
                            // The method is looked up on the action bar's runtime class; if it is
                            // absent, the menu key falls through to the window.
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        methodLookupDone = true;
                    }
                    if (onMenuKeyEventMethod != null) {
                        try {
                            Object result = onMenuKeyEventMethod.invoke(actionBar, event);
                            // Only a Boolean true result consumes the key; a null or false result,
                            // or a failed call, continues to the window.
                            if (result != null && ((Boolean) result).booleanValue()) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                        }
                    }
                }
            }
            // After the action bar the order is: window views, then unhandled-key listeners on the
            // decor view, then the activity's own key callbacks through KeyEvent.dispatch.
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View view = window.getDecorView();
            if (ViewRegistry.dispatchUnhandledKeyEventBeforeCallback(view, event)) {
                return true;
            }
            // A null decor view is passed on as a null dispatcher state.
            KeyEvent.DispatcherState state = view != null ? view.getKeyDispatcherState() : null;
            return event.dispatch(activity, state, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            DialogInterface.OnKeyListener listener = null;
            if (!fieldLookupDone) {
                try {
                    // The dialog's key listener sits in a private field, read reflectively so it
                    // can run before the window sees the key.
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                fieldLookupDone = true;
            }
            if (onKeyListenerField != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
                } catch (IllegalAccessException e) {
                }
            }
            // A listener returning true consumes the key; a null listener or an unreadable field
            // skips this stage.
            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }
            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View view = window.getDecorView();
            if (ViewRegistry.dispatchUnhandledKeyEventBeforeCallback(view, event)) {
                return true;
            }
            KeyEvent.DispatcherState state = view != null ? view.getKeyDispatcherState() : null;
            return event.dispatch(dialog, state, dialog);
        } else {
            // Other callbacks try unhandled-key listeners on the given decor view first, then the
            // super dispatcher; a null decor view skips the first step.
            if (decorView != null && ViewRegistry.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                return true;
            }
            return superDispatcher.superDispatchKeyEvent(event);
        }
    }

    /**
     * Lets the caller expose its superclass key dispatch, used on API 28+ and for callbacks that
     * are neither activities nor dialogs.
     */
    public interface SuperKeyEventDispatcher {
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
