/*
 * Experimental settings screen bound to an ExperimentalSettingsViewModel. The instance initializer
 * builds one lazy owner and passes it to the store, extras and factory suppliers.
 * createViewModelLazy uses those suppliers to fetch or create the view model the first time
 * viewModel.getValue is read, which happens in onCreateView. onCreateView then gives the view
 * model and the view lifecycle to the binding, and onViewCreated wires the toolbar's navigation
 * button.
 */
package dev.redact.settings.view.experimental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import dev.redact.app.R;

import redact.BaseFragment;
import redact.ExperimentalSettingsBinding;
import redact.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import redact.Reflection;
import redact.ViewClickListener2;

public final class ExperimentalSettingsFragment
  extends BaseFragment {
  public final Lazy
    viewModel;

  public ExperimentalSettingsBinding binding;

  {
    FragmentSupplier
      fragmentSupplier =
      new FragmentSupplier(this);

    // The owner resolves to this fragment through FragmentSupplier, so the view model lives in the
    // fragment's own store. NONE skips locking, which is enough while the lazy is read on one
    // thread only.
    Lazy
      ownerLazy =
      LazyKt
        .lazy(
          LazyThreadSafetyMode.NONE,
          new StoreOwnerSupplier(
            fragmentSupplier
          )
        );

    viewModel =
      FragmentViewModelLazyKt
        .createViewModelLazy(
          this,
          Reflection
            .getOrCreateKotlinClass(
              ExperimentalSettingsViewModel.class
            ),
          new ViewModelStoreSupplier(
            ownerLazy
          ),
          new CreationExtrasSupplier(
            ownerLazy
          ),
          new FactorySupplier(
            this,
            ownerLazy
          )
        );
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

    ViewDataBinding binding =
      ViewDataBinding.inflateInternal(
        inflater,
        R.layout.fragment_experimental_settings,
        container,
        false,
        null
      );

    ExperimentalSettingsBinding
      binding2;

    binding2 =
      (ExperimentalSettingsBinding)
        binding;

    Intrinsics.checkNotNull(binding2);

    this.binding =
      binding2;

    binding2
      .setViewModel(
        (ExperimentalSettingsViewModel)
          viewModel
            .getValue()
      );

    // The binding is tied to the view lifecycle rather than the fragment. LiveData-bound views
    // therefore stop updating when the view is destroyed, even if the fragment lives on.
    binding2.setLifecycleOwner(this.getViewLifecycleOwner());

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

    ExperimentalSettingsBinding
      experimentalSettingsBinding =
      binding;

    if (experimentalSettingsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    experimentalSettingsBinding
      .toolbar
      .setNavigationOnClickListener(new ViewClickListener2(21, this));
  }
}
