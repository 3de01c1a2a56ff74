/*
 * Settings screen for keeping the app running in the background. onCreateView inflates the view,
 * and onViewCreated wires the buttons, the switch and the toolbar to listener objects. onResume
 * sets the switch from PowerManager's report of whether this package is exempt from battery
 * optimizations. A launcher that starts an activity for a result is registered when the fragment
 * is constructed, and its result goes to a BatteryOptimizationCallback.
 */
package dev.redact.settings.view.background;

import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

import redact.BackgroundSettingsBinding;
import redact.BaseSettingsFragment;
import redact.BatteryOptimizationCallback;
import redact.Intrinsics;
import redact.OptimizationCheckedListener;
import redact.SettingsClickListener;
import redact.ViewClickListener2;

public final class BackgroundSettingsFragment
  extends BaseSettingsFragment {
  public static final int defaultFlags = 0;
  /**
   * Set by onCreateView. The other methods take the uninitialized-property error path if it is
   * still null.
   */
  public BackgroundSettingsBinding binding;

  /**
   * Registered in the field initializer because the activity-result API needs registration before
   * the fragment reaches STARTED. Registering later throws IllegalStateException.
   */
  public final ActivityResultLauncher
    batteryOptimizationLauncher =
    (ActivityResultLauncher) registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      new BatteryOptimizationCallback(14, this)
    );

  @Override
  public final void onResume() {
    // The framework checks that onResume reached Fragment's own. Without it the framework throws
    // SuperNotCalledException.
    super.onResume();

    // Reading the status on every resume means a change made in system settings shows up when the
    // user comes back.
    Object
      service =
      ContextCompat
        .getSystemService(
          requireContext(),
          PowerManager.class
        );

    PowerManager
      powerManager =
      (PowerManager) service;

    // reflect whether the app is exempt from battery optimizations
    boolean
      areFile =
      false;

    // getSystemService can return null, and the switch then shows off (false).
    if (powerManager != null) {

      areFile =
        powerManager
          .isIgnoringBatteryOptimizations(
            requireContext()
              .getPackageName()
          );
    }

    BackgroundSettingsBinding backgroundSettingsBinding =
      binding;

    if (backgroundSettingsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // setChecked notifies the OptimizationCheckedListener attached in onViewCreated whenever the
    // value changes. That listener therefore also runs for a state read from the system, not only
    // for user taps.
    backgroundSettingsBinding
      .ignoreOptimizationsSwitch
      .setChecked(areFile);
  }

  @Override
  public final View onCreateView(
    LayoutInflater
      inflater,

    ViewGroup
      container,

    Bundle
      savedInstanceState) {

    Intrinsics.checkNotNullParameter(
      "inflater",
      inflater
    );

    // attachToParent is false because the fragment framework attaches the returned root to the
    // container itself.
    ViewDataBinding binding =
      ViewDataBinding.inflateInternal(
        inflater,
        R.layout.fragment_background_settings,
        container,
        false,
        null
      );

    BackgroundSettingsBinding
      binding2;

    binding2 =
      (BackgroundSettingsBinding)
        binding;

    Intrinsics.checkNotNull(binding2);

    this.binding =
      binding2;

    View
      view =
      binding2.mRoot;

    Intrinsics.checkNotNullExpressionValue(
      "getRoot(...)",
      view
    );

    return view;
  }

  @Override
  public final void onViewCreated(
    View view,
    Bundle savedInstanceState) {

    Intrinsics.checkNotNullParameter(
      "view",
      view
    );

    // Each listener setup below re-reads the binding field and repeats the null check before using
    // it.
    BackgroundSettingsBinding
      backgroundSettingsBinding =
      binding;

    if (backgroundSettingsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // One SettingsClickListener class serves the battery-settings button, the app-settings button
    // and the toolbar navigation. Each instance gets its own second argument: 0, 1 or 2.
    SettingsClickListener
      settingsClickListener =
      new SettingsClickListener(
        this,
        0
      );

    backgroundSettingsBinding
      .batterySettingsButton
      .setOnClickListener(settingsClickListener);

    BackgroundSettingsBinding
      backgroundSettingsBinding2 =
      binding;

    if (backgroundSettingsBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ViewClickListener2
      fragmentClickListener =
      new ViewClickListener2(
        20,
        this
      );

    backgroundSettingsBinding2
      .instructionsButton
      .setOnClickListener(fragmentClickListener);

    BackgroundSettingsBinding
      backgroundSettingsBinding3 =
      binding;

    if (backgroundSettingsBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    SettingsClickListener
      settingsClickListener2 =
      new SettingsClickListener(
        this,
        1
      );

    backgroundSettingsBinding3
      .appSettingsButton
      .setOnClickListener(settingsClickListener2);

    BackgroundSettingsBinding
      backgroundSettingsBinding4 =
      binding;

    if (backgroundSettingsBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    OptimizationCheckedListener
      optimizationCheckedListener =
      new OptimizationCheckedListener(this);

    backgroundSettingsBinding4
      .ignoreOptimizationsSwitch
      .setOnCheckedChangeListener(
        optimizationCheckedListener
      );

    BackgroundSettingsBinding
      backgroundSettingsBinding5 =
      binding;

    if (backgroundSettingsBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    SettingsClickListener
      settingsClickListener3 =
      new SettingsClickListener(
        this,
        2
      );

    backgroundSettingsBinding5
      .toolbar
      .setNavigationOnClickListener(
        settingsClickListener3
      );
  }
}
