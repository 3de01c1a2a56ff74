package redact;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {

    /**
     * Attaching hands the view to ViewRegistry.attacher; detaching does nothing further.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {

        Intrinsics.f("v", v);

        WeakHashMap<View, ViewState2> viewStates = ViewRegistry.viewStates;
        ViewRegistry.attacher.attach(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

        Intrinsics.f("v", v);
    }
}
