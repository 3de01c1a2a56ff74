package dev.redact.toolkit.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.navigation.fragment.NavHostFragment;

import redact.Intrinsics;
import redact.TypedDispatcher;

/**
 * Nav host fragment that sets a new insets dispatcher on the host view every time its view is
 * created.
 */
public final class DispatchInsetsNavHostFragment extends NavHostFragment {

  public static final int DEFAULT_KIND = 0;

  /** The kind under the name that TypedDispatcher reads. */
  public static final int DEFAULT_VALUE = DEFAULT_KIND;

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("view", view);
    // The superclass handles the view before the dispatcher is attached.
    super.onViewCreated(view, savedInstanceState);
    // Attach the insets dispatcher to the host view.
    TypedDispatcher insetsDispatcher = new TypedDispatcher(21);
    ViewCompat.setOnApplyWindowInsetsListener(view, insetsDispatcher);
  }

}
