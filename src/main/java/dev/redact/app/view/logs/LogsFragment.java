/*
 * Shows the paged session logs and the filter chips and wires them to a LogViewModel scoped to
 * this fragment. onCreateView must run first: it builds both adapters and the data binding that
 * onViewCreated then reads. onViewCreated observes five LiveData with the view's lifecycle: paged
 * logs go to the log adapter with separators added, the axes list and selected name go to the
 * filter adapter, and one-shot session and filter events become navigation to the details or
 * delete screen.
 */
package dev.redact.app.view.logs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.paging.TerminalSeparatorType;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import dev.redact.app.R;
import redact.AbstractIdProvider;
import redact.BaseFragment;
import redact.EventObserver;
import redact.FileCallback2;
import redact.FilterAdapter;
import redact.FragmentLogsBinding;
import redact.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import redact.LogAdapter;
import redact.LogItem;
import redact.Reflection;
import redact.SeparatorFilterContinuation;
import redact.SeparatorTransformContinuation;
import kotlin.Unit;

public final class LogsFragment extends BaseFragment {

  /**
   * Set in onCreateView and read in onViewCreated; null before the view exists.
   */
  public FragmentLogsBinding binding;
  public LogAdapter logAdapter;
  public FilterAdapter filterAdapter;
  /**
   * Set once in the constructor; the model itself is built on the first getValue, from the store,
   * extras and factory suppliers.
   */
  public final Lazy viewModel;

  public LogsFragment() {
    super();

    LogsFragment$g ownerProducer = new LogsFragment$g(this);

    // LazyThreadSafetyMode.NONE adds no locking, so this lazy relies on being read from a single
    // thread.
    Lazy ownerLazy =
      LazyKt.lazy(
        LazyThreadSafetyMode.NONE, new LogsFragment$h(ownerProducer));

    // Store, extras and factory all come from the same owner lazy, so they resolve against one
    // owner, here this fragment.
    viewModel =
      FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(LogViewModel.class),
        new LogsFragment$i(ownerLazy),
        new LogsFragment$j(ownerLazy),
        new LogsFragment$k(this, ownerLazy));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {

    Intrinsics.checkNotNullParameter("view", view);

    // Already set, because onCreateView runs before onViewCreated.
    FragmentLogsBinding binding = this.binding;
    // The binding gets the model and the view's lifecycle, so layout expressions can call the
    // model and observe its LiveData.
    binding.setViewModel(getViewModel());
    binding.setLifecycleOwner(getViewLifecycleOwner());

    LiveData pagingLiveData = getViewModel().sessionLogs;
    // Observers use the view's lifecycle owner, not the fragment's, so they are removed when the
    // view is destroyed and not added twice when it is created again.
    LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();

    final class SubmitLogs extends AbstractIdProvider implements FileCallback2 {
      SubmitLogs() {
        super(1);
      }

      @Override
      public final Object invoke(Object obj) {

        PagingData combiner;

        PagingData sessionLogPagingDataHolder =
          (PagingData) obj;

        // Submission follows the view's lifecycle registry, so it ends with the view.
        Lifecycle lifecycle = lifecycleOwner1.getLifecycle();

        // Maps each item and then inserts separators; FULLY_COMPLETE adds separators at the start
        // and end of the list only once that end has fully loaded, and Runnable::run runs both
        // steps on the calling thread.
        combiner =
          PagingDataTransforms.insertSeparators(
            PagingDataTransforms.map(
              sessionLogPagingDataHolder,
              Runnable::run,
              new SeparatorFilterContinuation(2, null)),
            TerminalSeparatorType.FULLY_COMPLETE,
            Runnable::run,
            new SeparatorTransformContinuation(3, null));

        // Each new PagingData replaces the previous one in the adapter.
        logAdapter.submitData(

          lifecycle,
          combiner);

        return Unit.INSTANCE;
      }
    }

    pagingLiveData.observe(

      lifecycleOwner1,
      new LogsFragment$f(new SubmitLogs()));

    LogViewModel viewModel1 = getViewModel();
    LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();

    final class SubmitFilters extends AbstractIdProvider implements FileCallback2 {
      SubmitFilters() {
        super(1);
      }

      @Override
      public final Object invoke(Object obj) {
        List filters = (List) obj;
        FilterAdapter filterAdapter1 = filterAdapter;

        Intrinsics.checkNotNull(filters);

        // The adapter now holds the same list object the LiveData delivered.
        filterAdapter1.items = filters;
        // Replaces the whole list and rebuilds the chips from it.
        filterAdapter1.rebuildItems();

        return Unit.INSTANCE;
      }
    }

    viewModel1.axes.observe(

      lifecycleOwner2,

      new LogsFragment$f(new SubmitFilters()));

    LiveData selectedNameLive = getViewModel().selectedNameLive;

    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

    final class SelectName extends AbstractIdProvider implements FileCallback2 {
      SelectName() {
        super(1);
      }

      @Override
      public final Object invoke(Object obj) {

        String name = (String) obj;

        FilterAdapter filterAdapter = LogsFragment.this.filterAdapter;

        // The view model's filter is copied as it is, including null for no filter and ".none.".
        filterAdapter.selectedId = name;
        filterAdapter.rebuildItems();

        return Unit.INSTANCE;
      }
    }

    selectedNameLive.observe(

      lifecycleOwner,

      new LogsFragment$f(new SelectName()));

    final class OpenLogDetails extends AbstractIdProvider implements FileCallback2 {
      OpenLogDetails() {
        super(1);
      }

      @Override
      public final Object invoke(Object obj) {
        LogItem it = (LogItem) obj;
        Intrinsics.checkNotNullParameter("it", it);

        HashMap arguments = new HashMap();
        String sessionId = it.sessionId;
        // A LogItem without a sessionId throws instead of navigating, because the details
        // destination needs a non-null sessionId.
        if (sessionId != null) {
          arguments.put("sessionId", sessionId);
          NavController navController = NavHostFragment.findNavController(LogsFragment.this);

          Intrinsics.checkNotNullParameter("<this>", navController);

          Bundle bundle = new Bundle();
          if (arguments.containsKey("sessionId")) {
            bundle.putString("sessionId", (String) arguments.get("sessionId"));
          }

          // Navigate only when the current destination offers the action.
          NavDestination currentDestination = navController.getCurrentDestination();

          // Without this check, navigate would throw when the action is not found from the current
          // destination, for example when a quick second tap arrives after navigation has already
          // moved on.
          boolean isCurrent = (currentDestination != null && currentDestination.getAction(R.id.action_logs_to_log_details) != null);
          if (isCurrent) navController.navigate(R.id.action_logs_to_log_details, bundle, null);
          return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
    }

    // Session taps come from the view model's onSessionSelected and open the details screen with
    // the item's sessionId.
    getViewModel()
      .sessionEventsLive

      .observe(
        getViewLifecycleOwner(),
        new EventObserver<>(new OpenLogDetails()));

    final class OpenDeleteLog extends AbstractIdProvider implements FileCallback2 {
      OpenDeleteLog() {
        super(1);
      }

      @Override
      public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter("it", it);

        HashMap arguments = new HashMap();

        arguments.put("sessionId", it);
        NavController navController = NavHostFragment.findNavController(LogsFragment.this);

        Intrinsics.checkNotNullParameter("<this>", navController);

        Bundle bundle = new Bundle();
        if (arguments.containsKey("sessionId")) {
          bundle.putString("sessionId", (String) arguments.get("sessionId"));
        }

        // Navigate only when the current destination offers the action.
        NavDestination currentDestination = navController.getCurrentDestination();
        boolean isCurrent = (currentDestination != null && currentDestination.getAction(R.id.action_logs_to_delete_log) != null);
        if (isCurrent) navController.navigate(R.id.action_logs_to_delete_log, bundle, null);
        return Unit.INSTANCE;
      }
    }

    // Filter events carry the session id from onSessionChanged and open the delete-log screen for
    // it.
    getViewModel()
      .filterEventsLive

      .observe(
        getViewLifecycleOwner(),
        new EventObserver<>(new OpenDeleteLog()));
  }

  /**
   * The first call creates or fetches the model in the fragment's ViewModelStore; later calls
   * return that same instance.
   */
  public final LogViewModel getViewModel() {
    LogViewModel x = ((LogViewModel) viewModel.getValue());
    return x;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("inflater", inflater);

    // Adapters are created again with each view while the model outlives it, so list and chip taps
    // reach the same LogViewModel after the view is recreated.
    logAdapter = new LogAdapter(getViewModel());
    filterAdapter = new FilterAdapter(getViewModel());

    LayoutInflater layoutInflater = inflater;

    // attachToParent is false because the fragment's container attaches the returned root itself.
    FragmentLogsBinding newBinding =
      androidx.databinding.ViewDataBinding.inflateInternal(
        layoutInflater,
        R.layout.fragment_logs,
        container,
        false,
        null);

    Intrinsics.checkNotNull(newBinding);
    binding = newBinding;

    RecyclerView recyclerView = newBinding.logRecycler;
    recyclerView.setAdapter(logAdapter);

    recyclerView = binding.filterRecycler;
    // A null item animator turns off change animations on the filter list, which is rebuilt on
    // every selection change.
    recyclerView.setItemAnimator(null);

    recyclerView.setAdapter(filterAdapter);

    View root = newBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
    return root;
  }
}
