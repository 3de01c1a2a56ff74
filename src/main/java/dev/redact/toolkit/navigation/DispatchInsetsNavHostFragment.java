package dev.redact.toolkit.navigation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.navigation.fragment.NavHostFragment;

import redact.Intrinsics;

/**
 * Nav host fragment that sets a new insets dispatcher on the host view every time its view is
 * created.
 */
public final class DispatchInsetsNavHostFragment extends NavHostFragment {

  public static final int DEFAULT_KIND = 0;

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.f("view", view);
    // The superclass handles the view before the dispatcher is attached.
    super.onViewCreated(view, savedInstanceState);
    // Attach the insets dispatcher to the host view: it passes the same insets, unconsumed, to
    // each direct child, and returns them unchanged.
    OnApplyWindowInsetsListener insetsDispatcher = (host, insets) -> {
      if (host instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) host).getChildCount(); i++) {
          ViewCompat.dispatchApplyWindowInsets(((ViewGroup) host).getChildAt(i), insets);
        }
      }
      return insets;
    };
    ViewCompat.setOnApplyWindowInsetsListener(view, insetsDispatcher);
  }

}
