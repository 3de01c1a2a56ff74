/*
 * Dialog that shows configuration errors passed in its navigation arguments and wires its single
 * action button. onCreateView inflates the layout, keeps the binding and fills its text from the
 * errors argument. onViewCreated then attaches the click handler, so it needs that binding to
 * exist.
 */
package dev.redact.axe.redaction.view.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import redact.BaseDialogFragment;
import redact.ClickActionHandler;
import redact.ConfigErrorDialogArgs;
import redact.DataBindingDefaults;
import redact.IdSupplier;
import redact.Intrinsics;
import redact.Lambda;
import redact.Reflection;
import redact.TextActionBinding;

public final class ConfigErrorRedactDialog extends BaseDialogFragment {
  /**
   * Here ArgumentsProvider resolves to the nested class below, which shadows the package class of
   * the same name; both throw when the bundle is null.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ConfigErrorDialogArgs.class), new ArgumentsProvider(this));
  public TextActionBinding binding;
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  @Override
  public final int getTheme() {
    return dev.redact.app.R.style.Theme_Redact_Dialog;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("inflater", inflater);
    super.onCreateView(inflater, container, savedInstanceState);
    int defaultId = TextActionBinding.NO_FLAGS;
    DataBinderMapperImpl mapper = DataBindingDefaults.MAPPER;
    TextActionBinding binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, dev.redact.app.R.layout.dialog_redact_config_error, container, false, null);
    Intrinsics.checkNotNull(binding);
    this.binding = binding;
    // The errors string is read through navArgs at this point, so a dialog opened without
    // arguments fails here.
    binding.setText(((ConfigErrorDialogArgs) this.navArgs.getValue()).getErrors());
    View root = binding.mRoot;
    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
    return root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("view", view);
    TextActionBinding binding = this.binding;
    // The binding is set only in onCreateView; if that did not run, this fails before any listener
    // is attached.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // What the button does is chosen inside ClickActionHandler from the id 8 and this dialog.
    binding.actionButton.setOnClickListener(new ClickActionHandler(8, this));
  }

  
  public static final class ArgumentsProvider extends Lambda implements IdSupplier {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
      Fragment fragment = this.fragment;
      Bundle arguments = fragment.getArguments();
      if (arguments == null) {
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
      } else {
        return arguments;
      }
    }

    public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }
}
