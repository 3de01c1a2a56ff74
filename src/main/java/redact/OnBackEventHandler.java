/*
 * Single-argument function that takes a BackEventData, picks the most recently added enabled
 * callback from the dispatcher's c deque and stores it, or null, in the dispatcher's d field.
 */
package redact;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ListIterator;

public final class OnBackEventHandler extends AbstractIdProvider implements SingleArgFunction {
    public final OnBackPressedDispatcher dispatcher;

    public OnBackEventHandler(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(1);
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        BackCallback callback;
        BackEventData backEvent = (BackEventData) obj;
        Intrinsics.checkParameter("backEvent", backEvent);
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        RingDeque<BackCallback> callbacks = onBackPressedDispatcher.c;
        // Find the most recently added enabled callback
        ListIterator<BackCallback> listIterator = callbacks.listIterator(callbacks.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                callback = null;
                break;
            }
            callback = listIterator.previous();
            if (callback.enabled) {
                break;
            }
        }
        onBackPressedDispatcher.d = callback;
        return UnitValue.INSTANCE;
    }
}
