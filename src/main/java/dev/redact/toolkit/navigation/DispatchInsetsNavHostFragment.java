package dev.redact.toolkit.navigation;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import redact.TypedDispatcher;
import redact.bo1;
import redact.lb2;
import redact.p94;
import redact.ya4;

/**
 * Nav host fragment that sets a new TypedDispatcher on the host view every time E runs.
 */
public final class DispatchInsetsNavHostFragment extends lb2 {

  public static final int DEFAULT_KIND = 0;

  @Override
  public final void E(final View view, final Bundle savedInstanceState) {
    bo1.f("view", view);
    // The superclass handles the view before the dispatcher is attached.
    super.E(view, savedInstanceState);
    // Attach the insets dispatcher to the host view.
    TypedDispatcher insetsDispatcher = new TypedDispatcher(21);
    WeakHashMap<View, ya4> viewMap = p94.a_4;
    p94.i.u(view, insetsDispatcher);
  }

}
