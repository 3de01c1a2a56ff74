/*
 * Options screen for one axe: it shows the axe's heading and brand color, a battery warning card,
 * and buttons that pick a mode or set up a schedule. Its ConfigureAxeViewModel is kept in the
 * store of the common_redact_graph back stack entry, so other screens of that graph share it.
 * onCreateView stores the binding that every callback and listener later reads. onViewCreated
 * registers observers for the warning flag, the axe, and the mode, error and reset events, each of
 * which navigates or updates views, and then attaches the click listeners.
 */
package dev.redact.axe.redaction.view.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeMode;

import java.util.HashMap;

import redact.ActionDispatcher;
import redact.ActionOptionsToMode;
import redact.AxeScheduleSetup;
import redact.BatteryWarningCoroutine;
import redact.HiltRedactFragment;
import redact.DataBindingDefaults;
import redact.EventObserver;
import redact.ContinuationKt;
import redact.FileCallback2;
import redact.Intrinsics;
import redact.Lambda;
import redact.LazyValue;
import redact.OptionClickHandler;
import redact.PreferenceKeys;
import redact.Reflection;
import redact.RedactOptionsArgs;
import redact.RedactOptionsBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RedactOptionsFragment extends HiltRedactFragment {
  public static final int NO_REQUEST;
  public final ViewModelLazy viewModel;
  /**
   * Read by getNavArgs at event and click time, not at construction, because the bundle is parsed
   * on first access.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RedactOptionsArgs.class), new ArgumentsProvider(this));
  public RedactOptionsBinding binding;

  static {
    NO_REQUEST = 0;
  }

  public RedactOptionsFragment() {
    // All three producers read the graph entry through one LazyValue built on NavGraphProvider,
    // and they are invoked only when the view model is first read, after attachment.
    NavGraphProvider graphProvider = new NavGraphProvider(this);
    LazyValue backStackEntry = new LazyValue(graphProvider);
    BackStackStoreProvider storeProvider = new BackStackStoreProvider(backStackEntry);
    // The lambda passes the entry's own default CreationExtras, not the fragment's.
    this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfigureAxeViewModel.class), storeProvider, () -> ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelCreationExtras(), new BackStackFactoryProvider(this, backStackEntry));
  }

  public final RedactOptionsArgs getNavArgs() {
    return (RedactOptionsArgs) this.navArgs.getValue();
  }

  /**
   * The first call creates or fetches ConfigureAxeViewModel from the graph entry's store; calling
   * it before attachment fails in NavGraphProvider's lookup.
   */
  public final ConfigureAxeViewModel getViewModel() {
    return (ConfigureAxeViewModel) this.viewModel.getValue();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("inflater", inflater);
    int defaultId = RedactOptionsBinding.DEFAULT_ID;
    DataBinderMapperImpl mapper = DataBindingDefaults.MAPPER;
    // The binding is kept in a field because the observers and listeners set up in onViewCreated
    // read it later.
    RedactOptionsBinding binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, dev.redact.app.R.layout.fragment_redact_options, container, false, null);
    Intrinsics.checkNotNull(binding);
    this.binding = binding;
    View root = binding.mRoot;
    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
    return root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("view", view);
    ConfigureAxeViewModel model = this.getViewModel();
    LifecycleOwner owner = this.getViewLifecycleOwner();
    final class BatteryWarningCallback extends Lambda implements FileCallback2 {
      @Override
      public final Object invoke(Object o) {
        Boolean visible = (Boolean) o;
        RedactOptionsBinding binding = RedactOptionsFragment.this.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        View batteryWarningCard = binding.batteryWarningCard;
        Intrinsics.checkNotNullExpressionValue("batteryWarningCard", batteryWarningCard);
        Intrinsics.checkNotNull(visible);
        // true shows the card, and false sets GONE, which also frees the card's space in the
        // layout; a null flag fails before the card is touched.
        batteryWarningCard.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
      }

      public BatteryWarningCallback() {
        super(1);
      }
    }
    BatteryWarningCallback batteryWarningCallback = new BatteryWarningCallback();
    FunctionObserver batteryWarningObserver = new FunctionObserver(batteryWarningCallback);
    model.backgroundWarningFlow.observe(owner, batteryWarningObserver);
    final class ModeSelectedCallback extends Lambda implements FileCallback2 {
      @Override
      public final Object invoke(Object o) {
        AxeMode mode = (AxeMode) o;
        Intrinsics.checkNotNullParameter("it", mode);
        int noRequest = RedactOptionsFragment.NO_REQUEST;
        RedactOptionsFragment fragment = RedactOptionsFragment.this;
        String axeId = fragment.getNavArgs().getAxeId();
        // Example: choosing DRY_RUN for axe "a1" navigates with ActionOptionsToMode(DRY_RUN,
        // "a1"); the axe id is read from the arguments when the event arrives.
        ActionOptionsToMode action = new ActionOptionsToMode(mode, axeId);
        ActionDispatcher.navigate(NavHostFragment.findNavController(fragment), action);
        return Unit.INSTANCE;
      }

      public ModeSelectedCallback() {
        super(1);
      }
    }
    this.getViewModel().modeEventView.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ModeSelectedCallback()));
    final class ConfigErrorCallback extends Lambda implements FileCallback2 {
      @Override
      public final Object invoke(Object o) {
        String errors = (String) o;
        Intrinsics.checkNotNullParameter("it", errors);
        HashMap arguments = new HashMap<>();
        arguments.put("errors", errors);
        NavController navController = NavHostFragment.findNavController(RedactOptionsFragment.this);
        Intrinsics.checkNotNullParameter("<this>", navController);
        Bundle bundle = new Bundle();
        if (arguments.containsKey("errors")) {
          bundle.putString("errors", (String) arguments.get("errors"));
        }

        // Navigate only when the current destination knows the action.
        NavDestination currentDestination = navController.getCurrentDestination();
        // Otherwise the event is dropped, because navigate throws IllegalArgumentException for an
        // action that the current destination does not know, as when another screen is already on
        // top.
        if ((currentDestination != null ? currentDestination.getAction(dev.redact.app.R.id.action_options_to_error_dialog) : null) != null) {
          navController.navigate(dev.redact.app.R.id.action_options_to_error_dialog, bundle, null);
        }
        return Unit.INSTANCE;
      }

      public ConfigErrorCallback() {
        super(1);
      }
    }
    this.getViewModel().valueEventView.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ConfigErrorCallback()));
    final class ScheduleCallback extends Lambda implements FileCallback2 {
      @Override
      public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter("it", (Unit) o);
        int noRequest = RedactOptionsFragment.NO_REQUEST;
        RedactOptionsFragment fragment = RedactOptionsFragment.this;
        String axeId = fragment.getNavArgs().getAxeId();
        HashMap arguments = new HashMap<>();
        // A null axe id in the arguments throws before any bundle is built, so no navigation
        // happens.
        if (axeId == null) {
          throw new IllegalArgumentException("Argument \"axeId\" is marked as non-null but was passed a null value.");
        } else {
          arguments.put("axeId", axeId);
          NavController navController = NavHostFragment.findNavController(fragment);
          Intrinsics.checkNotNullParameter("<this>", navController);
          Bundle bundle = new Bundle();
          if (arguments.containsKey("axeId")) {
            bundle.putString("axeId", (String) arguments.get("axeId"));
          }
          
          NavDestination currentDestination = navController.getCurrentDestination();
          // Same guard as for the error dialog: when the current destination lacks the schedule
          // action, a reset event does nothing.
          if ((currentDestination != null ? currentDestination.getAction(dev.redact.app.R.id.action_options_to_schedule) : null) != null) {
            navController.navigate(dev.redact.app.R.id.action_options_to_schedule, bundle, null);
          }
        }
        return Unit.INSTANCE;
      }

      public ScheduleCallback() {
        super(1);
      }
    }
    this.getViewModel().resetEventView.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ScheduleCallback()));
    // LiveData removes this observer when the view lifecycle is destroyed, so each new view of the
    // fragment registers its own observer and no stale view is updated.
    LiveData axeLiveData = this.getViewModel().axeLiveData;
    LifecycleOwner axeOwner = this.getViewLifecycleOwner();
    final class AxeCallback extends Lambda implements FileCallback2 {
      @Override
      public final Object invoke(Object o) {
        Axe axe = (Axe) o;
        RedactOptionsFragment fragment = RedactOptionsFragment.this;
        RedactOptionsBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // The binding field is read again for each update, so callbacks always write to the
        // binding that the latest onCreateView stored.
        binding.setMainPageHeading(axe.getMainPageHeading());
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.setBrandColorHex(axe.getBrandColorHex());
        return Unit.INSTANCE;
      }

      public AxeCallback() {
        super(1);
      }
    }
    AxeCallback axeCallback = new AxeCallback();
    axeLiveData.observe(axeOwner, new FunctionObserver(axeCallback));
    // Every listener below needs the binding stored by onCreateView; each null check makes the
    // method fail at that point if onViewCreated runs without it.
    RedactOptionsBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    binding.toolbar.setNavigationOnClickListener(clickAction(0));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Option buttons 0 to 2 go to OptionClickHandler with their position, while each action button
    // gets clickAction with its position plus one.
    binding.optionOneButton.setOnClickListener(new OptionClickHandler(this, 0));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    binding.actionOneButton.setOnClickListener(clickAction(1));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    binding.optionTwoButton.setOnClickListener(new OptionClickHandler(this, 1));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    binding.actionTwoButton.setOnClickListener(clickAction(2));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    binding.optionThreeButton.setOnClickListener(new OptionClickHandler(this, 2));
    binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    binding.actionThreeButton.setOnClickListener(clickAction(3));
    // The battery warning's button stores that the card stays hidden; the card hides as the setting
    // changes, here and on later options screens.
    binding.batteryWarningHideButton.setOnClickListener(button -> ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(getViewModel()), null, null,
        (Function2) (scope, cont) -> new BatteryWarningCoroutine(getViewModel(), false).invoke((Continuation) cont), 3));
  }

  // The listener that the first commit names ClickActionHandler(this, index) here is in no file (the
  // ClickActionHandler in the tree takes an id and a target, and none of its cases is this screen's),
  // so its cases are written here: 0 navigates up, 1 to 3 set up a schedule of the mode in the order
  // of the option buttons.
  private View.OnClickListener clickAction(int index) {
    // Index 0 never reaches the mode table; any other index is used as index - 1 into
    // AxeMode.values(), which keeps declaration order.
    if (index == 0) {
      return view -> NavHostFragment.findNavController(this).navigateUp();
    }
    // Example: actionTwoButton passes 2, so AxeMode.values()[1].getValue() and the axe id are
    // handed to AxeScheduleSetup. The view model and arguments are read when the coroutine runs,
    // not when the listener is built, and an index past the last constant throws
    // ArrayIndexOutOfBoundsException.
    return view -> ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(getViewModel()), null, null,
        (Function2) (scope, cont) -> new AxeScheduleSetup(getViewModel(), AxeMode.values()[index - 1].getValue(), getNavArgs().getAxeId()).run((Continuation) cont), 3);
  }
}
