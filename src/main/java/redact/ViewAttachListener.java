/*
 * One-shot attach listener. On the first attach it unregisters itself and asks ViewCompat to
 * dispatch window insets to the view again; detaching does nothing.
 */
package redact;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removing the listener first means later attaches of the same view do not request insets
        // again.
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewPropertyAnimatorCompat> views = ViewRegistry.animatorMap;
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}
}
