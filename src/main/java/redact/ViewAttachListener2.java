/*
 * Attach-state listener that calls ViewCompat.requestApplyInsets each time its view joins a
 * window, so insets are dispatched to it again; the detach callback only checks its argument.
 */
package redact;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {

    /**
     * Attaching requests the view's insets again; detaching does nothing further.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {

        Intrinsics.checkNotNullParameter("v", v);

        WeakHashMap<View, ViewPropertyAnimatorCompat> viewStates = ViewRegistry.animatorMap;
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

        Intrinsics.checkNotNullParameter("v", v);
    }
}
