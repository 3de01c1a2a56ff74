/*
 * Shows and edits one schedule. The constructor sets up lazy navigation args and a
 * ScheduleDetailsViewModel scoped to this fragment. onCreateView passes the scheduledId argument
 * to the view model and fires loading, then inflates the bound layout with a list adapter and a
 * two-option repeat dropdown. onViewCreated observes view-model LiveData to fill the list, log,
 * set the dropdown and navigate up, and wires the click listeners. adapter, binding and options
 * are set in onCreateView and read by the inner callbacks, so the view must be created before any
 * of them runs.
 */
package dev.redact.app.view.scheduleddetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduleScalar;

import java.util.List;

import redact.AbstractIdProvider;
import redact.AppLog;
import redact.BaseFragment;
import redact.EventObserver;
import redact.FileCallback2;
import redact.Intrinsics;
import redact.ItemClickListener;
import redact.Reflection;
import redact.ScheduleDetailsBinding;
import redact.ScheduledDetailsAdapter;
import redact.ScheduledDetailsArgs;
import redact.ScheduledDetailsClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import redact.ViewClickListener2;

public final class ScheduledDetailsFragment extends BaseFragment {
  public static final int INITIAL_INDEX = 0;
  /**
   * Both are null until onCreateView runs, and every reader throws through throwUninitialized if
   * they are still null.
   */
  public ScheduledDetailsAdapter adapter;
  public ScheduleDetailsBinding binding;

  /**
   * Builds ScheduledDetailsArgs lazily from the bundle that ArgumentsProvider supplies, on the
   * first getValue in onCreateView.
   */
  public final NavArgsLazy args$delegate;

  public final ViewModelLazy viewModelLazy;

  /**
   * Index 0 holds the days label and index 1 the months label, and ScalarUpdater picks its text by
   * that index.
   */
  public List<String> options;

  public ScheduledDetailsFragment() {
    this.args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScheduledDetailsArgs.class), new ArgumentsProvider(this));
    final Fragment $this$viewModels_u24default = this;
    FragmentProvider ownerProducer$iv = new FragmentProvider($this$viewModels_u24default);
    // NONE means no locking, so the owner must be resolved on one thread, as fragment callbacks
    // are.
    Lazy lazy$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer$iv));
    // The store, factory and extras providers share one owner lazy, so the view model is created
    // on the first getValue and then reused from this fragment's store.
    this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScheduleDetailsViewModel.class), new ViewModelStoreProvider(lazy$iv), new FactoryProvider($this$viewModels_u24default, lazy$iv), new CreationExtrasProvider(lazy$iv));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameter("inflater", inflater);
    // A new adapter is made per view; its list is filled later by the nextSchedules observer.
    this.adapter = new ScheduledDetailsAdapter();
    ScheduleDetailsViewModel viewModel = getViewModel();
    String scheduledId = ((ScheduledDetailsArgs) this.args$delegate.getValue()).getScheduledId();
    Intrinsics.checkValue("getScheduledId(...)", scheduledId);
    // Both id fields are set before loadTrigger fires below.
    viewModel.scheduleId = scheduledId;
    viewModel.scheduleIdInput.setValue(scheduledId);
    AppLog.INSTANCE.log("Load details... Rebinding");
    viewModel.loadTrigger.setValue(Unit.INSTANCE);
    // The order matters: days goes in slot 0 and months in slot 1, matching the index rule in
    // ScalarUpdater.
    String[] strArr = new String[2];
    String string = getString(R.string.redact_schedule_days);
    Intrinsics.checkValue("getString(...)", string);
    strArr[0] = string;
    String string2 = getString(R.string.redact_schedule_months);
    Intrinsics.checkValue("getString(...)", string2);
    strArr[1] = string2;
    this.options = CollectionsKt.listOf(strArr);
    Context context = requireContext();
    List<String> list = this.options;
    if (list == null) {
      Intrinsics.throwUninitialized("options");
      throw null;
    }
    ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.list_item, list);
    // attachToRoot is false because the fragment manager attaches the returned root itself;
    // container only supplies layout params.
    ScheduleDetailsBinding scheduleDetailsBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_details, container, false, null);
    Intrinsics.checkNotNull(scheduleDetailsBinding);
    this.binding = scheduleDetailsBinding;
    scheduleDetailsBinding.setViewModel(getViewModel());
    // Using the view lifecycle lets bound LiveData expressions stop updating once this view is
    // destroyed.
    scheduleDetailsBinding.setLifecycleOwner(getViewLifecycleOwner());
    ScheduledDetailsAdapter scheduledDetailsAdapter = this.adapter;
    if (scheduledDetailsAdapter == null) {
      Intrinsics.throwUninitialized("adapter");
      throw null;
    }
    scheduleDetailsBinding.recyclerView.setAdapter(scheduledDetailsAdapter);
    scheduleDetailsBinding.repeatDropdown.setAdapter(arrayAdapter);
    View root = scheduleDetailsBinding.getRoot();
    Intrinsics.checkValue("getRoot(...)", root);
    return root;
  }

  public final ScheduleDetailsViewModel getViewModel() {
    return (ScheduleDetailsViewModel) this.viewModelLazy.getValue();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameter("view", view);
    // Each observer is tied to the view lifecycle, so it is removed with the view and added again
    // the next time the view is created, without duplicates.
    getViewModel().nextSchedules.observe(getViewLifecycleOwner(), new CallbackObserver(new AdapterUpdater()));
    getViewModel().loadedSchedule.observe(getViewLifecycleOwner(), new CallbackObserver(FilledLogger.INSTANCE));
    getViewModel().scalarLive.observe(getViewLifecycleOwner(), new CallbackObserver(new ScalarUpdater()));
    // NavigateUp runs when updateEventsLive emits through EventObserver.
    getViewModel().updateEventsLive.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigateUp()));
    // binding is a mutable field, so it is read again and null-checked before each listener is
    // attached.
    ScheduleDetailsBinding scheduleDetailsBinding = this.binding;
    if (scheduleDetailsBinding == null) {
      Intrinsics.throwUninitialized("binding");
      throw null;
    }
    scheduleDetailsBinding.editText.setOnClickListener(new ScheduledDetailsClickListener(this, 0));
    ScheduleDetailsBinding scheduleDetailsBinding2 = this.binding;
    if (scheduleDetailsBinding2 == null) {
      Intrinsics.throwUninitialized("binding");
      throw null;
    }
    scheduleDetailsBinding2.repeatDropdown.setOnItemClickListener(new ItemClickListener(0, this));
    ScheduleDetailsBinding scheduleDetailsBinding3 = this.binding;
    if (scheduleDetailsBinding3 == null) {
      Intrinsics.throwUninitialized("binding");
      throw null;
    }
    scheduleDetailsBinding3.saveButton.setOnClickListener(new ScheduledDetailsClickListener(this, 1));
    ScheduleDetailsBinding scheduleDetailsBinding4 = this.binding;
    if (scheduleDetailsBinding4 == null) {
      Intrinsics.throwUninitialized("binding");
      throw null;
    }
    scheduleDetailsBinding4.toolbar.setNavigationOnClickListener(new ViewClickListener2(7, this));
    ScheduleDetailsBinding scheduleDetailsBinding5 = this.binding;
    if (scheduleDetailsBinding5 != null) {
      scheduleDetailsBinding5.deleteButton.setOnClickListener(new ScheduledDetailsClickListener(this, 2));
    } else {
      Intrinsics.throwUninitialized("binding");
      throw null;
    }
  }

  /**
   * Pushes each emitted list of next runs into the adapter. It throws if it runs before onCreateView
   * has created the adapter.
   */
  private final class AdapterUpdater extends AbstractIdProvider implements FileCallback2 {
    AdapterUpdater() {
      super(1);
    }

    @Override // redact.FileCallback2
    public Object invoke(Object obj) {
      // The emitted value must be a List, or the cast throws.
      List list = (List) obj;
      ScheduledDetailsAdapter scheduledDetailsAdapter = ScheduledDetailsFragment.this.adapter;
      if (scheduledDetailsAdapter != null) {
        scheduledDetailsAdapter.submitList(list);
        return Unit.INSTANCE;
      }
      Intrinsics.throwUninitialized("adapter");
      throw null;
    }
  }

  /**
   * Pops the navigation back stack by one destination whenever an update event arrives.
   */
  private final class NavigateUp extends AbstractIdProvider implements FileCallback2 {
    NavigateUp() {
      super(1);
    }

    @Override // redact.FileCallback2
    public Object invoke(Object obj) {
      // The event payload must be a non-null Unit; the check rejects null before navigating.
      Unit unit = (Unit) obj;
      Intrinsics.checkParameter("it", unit);
      NavHostFragment.findNavController(ScheduledDetailsFragment.this).navigateUp();
      return Unit.INSTANCE;
    }
  }

  /**
   * Sets the dropdown text to the label that matches the emitted ScheduleScalar.
   */
  private final class ScalarUpdater extends AbstractIdProvider implements FileCallback2 {
    ScalarUpdater() {
      super(1);
    }

    @Override // redact.FileCallback2
    public Object invoke(Object obj) {
      // DAYS selects the first option, anything else the second
      boolean z = ((ScheduleScalar) obj) == ScheduleScalar.DAYS;
      ScheduleDetailsBinding scheduleDetailsBinding = ScheduledDetailsFragment.this.binding;
      if (scheduleDetailsBinding == null) {
        Intrinsics.throwUninitialized("binding");
        throw null;
      }
      List<String> list = ScheduledDetailsFragment.this.options;
      if (list != null) {
        // For example, DAYS gives z true and index 0, the days label, while MONTHS gives index 1;
        // the false argument stops the new text from filtering the options.
        scheduleDetailsBinding.repeatDropdown.setText((CharSequence) list.get(!z ? 1 : 0), false);
        return Unit.INSTANCE;
      }
      Intrinsics.throwUninitialized("options");
      throw null;
    }
  }
}
