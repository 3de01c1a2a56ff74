/*
 * Shows scheduled entries in a list together with a filter list, both fed from ScheduledViewModel.
 * onCreateView builds the two adapters and attaches them to their RecyclerViews. onViewCreated
 * then subscribes to four view model streams: filtered entries go to the list adapter, filter
 * items and the selected filter id go to the filter adapter, and a selected-entry event navigates
 * to the details screen with that entry's id. The view model comes from a lazy whose suppliers
 * share one owner, this fragment. Every observer is bound to the view lifecycle, so it detaches
 * when the view is destroyed.
 */
package dev.redact.app.view.scheduled;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.util.HashMap;
import java.util.List;

import redact.AbstractIdProvider;
import redact.DataBindingDefaults;
import redact.EventObserver;
import redact.FileCallback2;
import redact.FilterAdapter;
import redact.FragmentScheduledBinding;
import redact.GridSpacingDecoration;
import redact.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import redact.Reflection;
import redact.ScheduledAdapter;
import redact.BaseFragment;
import kotlin.Unit;

public final class ScheduledFragment extends BaseFragment {

    /**
     * Created lazily in this fragment's store. onCreateView, through getViewModel, is the first
     * caller and so triggers creation.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView and read by the observers. It is still null before the first view
     * exists.
     */
    public ScheduledAdapter adapter;
    /**
     * Set in onCreateView. Both the filter-items and selected-filter observers write into it.
     */
    public FilterAdapter filterAdapter;

    public ScheduledFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE skips synchronization, so this lazy is not meant to be read from several threads.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));

        // The argument order here is store, factory, extras, whereas createViewModelLazy in the
        // delete dialog takes extras before factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScheduledViewModel.class),
                new ViewModelStoreSupplier(lazyOwner), new FactorySupplier(this, lazyOwner), new CreationExtrasSupplier(lazyOwner));
    }

    public final ScheduledViewModel getViewModel() {
        return (ScheduledViewModel)viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LiveData axes = getViewModel().filteredAxes;
        LifecycleOwner axesOwner = getViewLifecycleOwner();
        final class FilteredAxesObserver extends AbstractIdProvider implements FileCallback2 {
            @Override
            public final Object invoke(Object p0) {
                List list = (List)p0;
                // Submitting lets the ListAdapter diff the new list against the current one and
                // update only the rows that changed.
                ListAdapter listAdapter = ScheduledFragment.this.adapter;
                if(listAdapter != null) {
                    listAdapter.submitList(list);
                    return Unit.INSTANCE;
                }

                // Reached only if a value arrives while the adapter field is still unset.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            public FilteredAxesObserver() {
                super(1);
            }
        }
        axes.observe(axesOwner, new FunctionObserver(new FilteredAxesObserver()));

        ScheduledViewModel model = getViewModel();
        LifecycleOwner filterItemsOwner = getViewLifecycleOwner();
        final class AxesObserver extends AbstractIdProvider implements FileCallback2 {
            @Override
            public final Object invoke(Object p0) {
                List list = (List)p0;
                FilterAdapter currentFilterAdapter = ScheduledFragment.this.filterAdapter;
                if(currentFilterAdapter != null) {
                    // A null list fails here, because the items field is replaced wholesale.
                    Intrinsics.checkNotNull(list);
                    // The whole list is swapped, and rebuildItems hands the new filter items to the
                    // differ.
                    currentFilterAdapter.items = list;
                    currentFilterAdapter.rebuildItems();
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                throw null;
            }

            public AxesObserver() {
                super(1);
            }
        }
        model.axes.observe(filterItemsOwner, new FunctionObserver(new AxesObserver()));

        LiveData query = getViewModel().filter;
        LifecycleOwner queryOwner = getViewLifecycleOwner();
        final class FilterObserver extends AbstractIdProvider implements FileCallback2 {
            @Override
            public final Object invoke(Object p0) {
                // A null id is stored as is; FilterAdapter gets whatever the filter stream holds.
                String selected = (String)p0;
                FilterAdapter currentFilterAdapter = ScheduledFragment.this.filterAdapter;
                if(currentFilterAdapter != null) {
                    currentFilterAdapter.selectedId = selected;
                    // The rebuild updates both the previously selected item and the newly
                    // selected one.
                    currentFilterAdapter.rebuildItems();
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                throw null;
            }

            public FilterObserver() {
                super(1);
            }
        }
        query.observe(queryOwner, new FunctionObserver(new FilterObserver()));

        final class SelectedAxeObserver extends AbstractIdProvider implements FileCallback2 {
            @Override
            public final Object invoke(Object p0) {
                // Each event carries one ScheduledAxe, and its id becomes the scheduledId
                // navigation argument.
                ScheduledAxe axe = (ScheduledAxe)p0;
                String id = axe.getId();
                HashMap<String, Object> map = new HashMap<>();
                // A null id fails before any navigation, matching the argument's non-null
                // contract.
                if(id == null) {
                    throw new IllegalArgumentException("Argument \"scheduledId\" is marked as non-null but was passed a null value.");
                }

                map.put("scheduledId", id);

                NavController navController = NavHostFragment.findNavController(ScheduledFragment.this);

                Bundle bundle = new Bundle();
                // The key was put just above, so this check always passes and the bundle always
                // gets the string.
                if(map.containsKey("scheduledId")) {
                    bundle.putString("scheduledId", (String)map.get("scheduledId"));
                }

                // Only navigate when the current destination offers the action.
                NavDestination destination = navController.getCurrentDestination();
                // Example: a second event that arrives once the details screen is already current
                // finds no such action there, so it is dropped instead of making navigate throw.
                if((destination != null ? destination.getAction(R.id.action_scheduler_to_scheduled_details) : null) != null) {
                    navController.navigate(R.id.action_scheduler_to_scheduled_details, bundle, null);
                }

                return Unit.INSTANCE;
            }

            public SelectedAxeObserver() {
                super(1);
            }
        }
        // Unlike the other three streams, this one is wrapped in EventObserver rather than
        // FunctionObserver.
        getViewModel().selectedAxe.observe(getViewLifecycleOwner(), new EventObserver<>(new SelectedAxeObserver()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both adapters receive the view model, and this first access creates it. They are rebuilt
        // on every view creation, so they never outlive the old views.
        this.adapter = new ScheduledAdapter(getViewModel());
        this.filterAdapter = new FilterAdapter(getViewModel());

        int bindingVersion = FragmentScheduledBinding.BINDING_VERSION;
        DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // Inflated without attaching to the container, because the framework adds the returned
        // root itself.
        FragmentScheduledBinding binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scheduled, container, false, null);
        Intrinsics.checkNotNull(binding);

        ScheduledAdapter scheduledAdapter = this.adapter;
        if(scheduledAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        RecyclerView scheduledList = binding.scheduledList;
        scheduledList.setAdapter(scheduledAdapter);
        // The spacing decoration is added to the newly inflated list, so it is applied once per
        // view.
        scheduledList.addItemDecoration(new GridSpacingDecoration(requireContext(), 0, 28));

        RecyclerView filterList = binding.filterList;
        // With no item animator, rebuilt filter items swap in without change animations.
        filterList.setItemAnimator(null);
        FilterAdapter currentFilterAdapter = this.filterAdapter;
        if(currentFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
            throw null;
        }
        filterList.setAdapter(currentFilterAdapter);

        View root = binding.mRoot;
        return root;
    }
}
