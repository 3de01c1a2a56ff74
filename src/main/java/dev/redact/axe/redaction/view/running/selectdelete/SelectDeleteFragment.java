/*
 * Screen that lists the session's items from the view model and offers pause, stop and
 * delete-selected controls in a bottom sheet. The view model is scoped to this fragment, and the
 * list adapter is built lazily from it. onCreateView inflates the binding and sets up the list.
 * onViewCreated then sizes the sheet, wires the buttons and LiveData observers, and finally passes
 * the navigation session id to the view model, so it needs the binding from onCreateView. The
 * screen stays on between onResume and onPause when the screen-on use case allows it. The first
 * AxeState event routes once to the stats report.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.ipc.AxeState;

import java.util.List;

import redact.AbstractIdProvider;
import redact.ActionDispatcher;
import redact.DeleteFragmentArgs;
import redact.EventObserver;
import redact.FileCallback2;
import redact.FragmentRedactSelectDeleteBinding;
import redact.IdSupplier;
import redact.InsetsHelper;
import redact.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import redact.BaseFragment;
import redact.ClickActionHandler;
import redact.RedactedElementAdapter;
import redact.ScreenOnUseCase;
import redact.SelectDeleteToStatsReportAction;
import redact.Reflection;
import redact.SpacingDecoration;
import redact.ThemeColors;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import redact.OnReturnHomeWithStopKt;
import redact.SelectDeletePauseJob;

public final class SelectDeleteFragment extends BaseFragment {
    /**
     * Peek height read in onViewCreated before any insets are applied. InsetsListener adds the
     * bottom inset to this value on every pass, so it must hold the unadjusted height.
     */
    public int sheetBaseOffset;

    public static final int INITIAL_POSITION;

    /**
     * Assigned in onCreateView. Code that reads it throws the uninitialized-property error if it
     * is still null.
     */
    public FragmentRedactSelectDeleteBinding binding;

    /**
     * Parses DeleteFragmentArgs on first read. ArgumentsProvider throws if the fragment has no
     * arguments.
     */
    public final NavArgsLazy sessionArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DeleteFragmentArgs.class), new ArgumentsProvider(this));

    /**
     * Built by AdapterSupplier on first read with the default synchronized Lazy. It stays on the
     * fragment instance, so a recreated view reuses the same adapter.
     */
    public final Lazy adapter;

    /**
     * Ensures only the first AxeState event navigates to the stats report. As an instance field it
     * starts false again only in a new fragment instance.
     */
    public boolean hasRoutedToResult;

    public final Lazy viewModel;

    static {
        INITIAL_POSITION = 0;
    }

    /**
     * Every lazy is created here but resolved later. Nothing touches arguments or the view model
     * until first use, so the fragment can be constructed before it is attached.
     */
    public SelectDeleteFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode takes no lock, so this owner Lazy must be read from one thread only.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentOwnerSupplier(fragmentProvider));
        // The store, extras and factory suppliers share the one owner Lazy, so all three consult
        // this same fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectDeleteViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));

        // Passes the same view model instance for both adapter arguments. Calling getViewModel
        // creates the view model if needed, so the adapter can only be built once the fragment is
        // attached.
        final class AdapterSupplier extends AbstractIdProvider implements IdSupplier {
            @Override
            public final Object invoke() {
                int initialPosition = SelectDeleteFragment.INITIAL_POSITION;
                SelectDeleteFragment fragment = SelectDeleteFragment.this;
                SelectDeleteViewModel model = fragment.getViewModel();
                SelectDeleteViewModel model1 = fragment.getViewModel();
                return new RedactedElementAdapter(model, model1);
            }

            AdapterSupplier() {
                super(0);
            }
        }
        AdapterSupplier adapterSupplier = new AdapterSupplier();
        this.adapter = LazyKt.lazy(adapterSupplier);

    }


    @Override
    public final void onResume ( ) {
        super.onResume();
        ScreenOnUseCase screenOnUseCase = this.getViewModel().screenOnUseCase;
        boolean result = screenOnUseCase.isValid();
        if (result) {
            // FLAG_KEEP_SCREEN_ON
            Window window = this.requireActivity().getWindow();
            // The flag is added only when isValid returns true. onPause clears it every time, so
            // the flag set here does not outlast this fragment's resumed state.
            window.addFlags(128);
        }
    }

    @Override
    public final void onPause ( ) {
        super.onPause();
        // Clearing a flag that was never added has no effect, so no check is needed before it.
        this.requireActivity().getWindow().clearFlags(128);
    }


    @Override
    public final void onViewCreated ( View view, Bundle savedInstanceState ) {
        Intrinsics.checkNotNullParameter("view", view);
        FragmentRedactSelectDeleteBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // The peek height is read before the insets listener is installed, so sheetBaseOffset
            // holds the layout's own value rather than one already raised by an inset.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(viewDataBinding.sheet);
            Intrinsics.checkNotNullExpressionValue("from(...)", bottomSheetBehavior);
            sheetBaseOffset = bottomSheetBehavior.getPeekHeight();

            // Must follow the assignment above, because InsetsListener reads sheetBaseOffset on
            // every pass.
            InsetsHelper.setInsetsListener(view, new InsetsListener(bottomSheetBehavior, this));
            FragmentRedactSelectDeleteBinding viewDataBinding2 = this.binding;
            if (viewDataBinding2 != null) {
                viewDataBinding2.toolbar.setNavigationOnClickListener(new ClickActionHandler(10, this));
                // Pause and stop go to JS in the view model's scope; a stop then leaves the screen.
                SelectDeleteViewModel controls = this.getViewModel();
                // The pause coroutine runs in viewModelScope, so it is cancelled when the view
                // model is cleared, not when this view is destroyed.
                viewDataBinding2.leftButton.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(controls), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, cont) -> new SelectDeletePauseJob(controls).invoke(cont)));
                // Stop goes through onReturnHomeWithStop in the same scope. Each click launches
                // its own coroutine.
                viewDataBinding2.negativeButton.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(controls), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, cont) -> OnReturnHomeWithStopKt.onReturnHomeWithStop(controls, cont)));
                // Delete is a direct call on the click thread, with no coroutine.
                viewDataBinding2.positiveButton.setOnClickListener(v -> controls.deleteSelected());

                // Navigates up when the view model's events stream delivers an event. It is
                // wrapped in EventObserver and tied to the view lifecycle.
                final class NavigateUpObserver extends AbstractIdProvider implements FileCallback2 {
                    @Override
                    public final Object invoke ( Object value ) {
                        Intrinsics.checkNotNullParameter("it", (Unit) value);
                        NavHostFragment.findNavController(SelectDeleteFragment.this).navigateUp();
                        return Unit.INSTANCE;
                    }

                    NavigateUpObserver() {
                        super(1);
                    }
                }
                this.getViewModel().getEvents().observe(this.getViewLifecycleOwner(), new EventObserver<>(new NavigateUpObserver()));

                // Submits each new list from getDevices to the adapter. Reading the adapter Lazy
                // builds it if it has not been built yet.
                final class AdapterListObserver extends AbstractIdProvider implements FileCallback2 {
                    @Override
                    public final Object invoke ( Object value ) {
                        List list = (List) value;
                        int initialPosition = SelectDeleteFragment.INITIAL_POSITION;
                        ((RedactedElementAdapter) SelectDeleteFragment.this.adapter.getValue()).submitList(list);
                        return Unit.INSTANCE;
                    }

                    AdapterListObserver() {
                        super(1);
                    }
                }
                LiveData items = this.getViewModel().getDevices();
                LifecycleOwner itemsOwner = this.getViewLifecycleOwner();

                AdapterListObserver adapterListObserver = new AdapterListObserver();

                // Observing with the view lifecycle owner removes this observer when the view is
                // destroyed. A recreated view registers a fresh one, because onViewCreated runs
                // again.
                items.observe(itemsOwner, new LiveDataObserverWrapper(adapterListObserver));
                SelectDeleteViewModel model = this.getViewModel();
                LifecycleOwner watchdogOwner = this.getViewLifecycleOwner();
                StateWatchdog stateWatchdog = StateWatchdog.INSTANCE;
                // StateWatchdog.INSTANCE is shared, and wrappers compare equal by callback, so
                // every wrapper of it counts as the same observer.
                model.stateWatchdogFlow.observe(watchdogOwner, new LiveDataObserverWrapper(stateWatchdog));

                // Routes to the stats report with the argument session id and the received state.
                // The flag is set before navigating, so every later event, including one delivered
                // during the navigate call, is ignored.
                final class StatsReportObserver extends AbstractIdProvider implements FileCallback2 {
                    @Override
                    public final Object invoke ( Object value ) {
                        AxeState state = (AxeState) value;
                        Intrinsics.checkNotNullParameter("it", state);
                        SelectDeleteFragment fragment = SelectDeleteFragment.this;
                        if (!fragment.hasRoutedToResult) {
                            fragment.hasRoutedToResult = true;
                            String sessionId = ((DeleteFragmentArgs) fragment.sessionArgs.getValue()).getSessionId();
                            SelectDeleteToStatsReportAction action = new SelectDeleteToStatsReportAction(sessionId, state);
                            ActionDispatcher.navigate(NavHostFragment.findNavController(fragment), action);
                        }
                        return Unit.INSTANCE;
                    }

                    StatsReportObserver() {
                        super(1);
                    }
                }
                this.getViewModel().getAxeStates().observe(this.getViewLifecycleOwner(), new EventObserver<>(new StatsReportObserver()));

                // Copies the axe's main page heading and brand colour hex into the binding for the
                // layout to render. Each binding read is null-checked on its own.
                final class AxeObserver extends AbstractIdProvider implements FileCallback2 {
                    @Override
                    public final Object invoke ( Object value ) {
                        Axe axe = (Axe) value;
                        FragmentRedactSelectDeleteBinding headingBinding = SelectDeleteFragment.this.binding;
                        if (headingBinding != null) {
                            headingBinding.setMainPageHeading(axe.getMainPageHeading());
                            FragmentRedactSelectDeleteBinding colorBinding = SelectDeleteFragment.this.binding;
                            if (colorBinding != null) {
                                colorBinding.setBrandColorHex(axe.getBrandColorHex());
                                return Unit.INSTANCE;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }

                    AxeObserver() {
                        super(1);
                    }
                }
                LiveData axeData = this.getViewModel().getAxe();
                LifecycleOwner axeOwner = this.getViewLifecycleOwner();

                AxeObserver axeObserver = new AxeObserver();

                axeData.observe(axeOwner, new LiveDataObserverWrapper(axeObserver));

                final class MessageObserver extends AbstractIdProvider implements FileCallback2 {
                    @Override
                    public final Object invoke ( Object value ) {
                        String text = (String) value;
                        Intrinsics.checkNotNullParameter("it", text);
                        // Passes each string from the view model's clipboard event stream to
                        // ThemeColors.copyText, along with a context that is read when the event
                        // arrives.
                        ThemeColors.copyText(SelectDeleteFragment.this.requireContext(), text);
                        return Unit.INSTANCE;
                    }

                    MessageObserver() {
                        super(1);
                    }
                }
                this.getViewModel().copyDelegate.clipboard.observe(this.getViewLifecycleOwner(), new EventObserver<>(new MessageObserver()));
                SelectDeleteViewModel sessionModel = this.getViewModel();
                String sessionId = ((DeleteFragmentArgs) this.sessionArgs.getValue()).getSessionId();
                Intrinsics.checkNotNullExpressionValue("getSessionId(...)", sessionId);
                // Runs on every onViewCreated, after all observers are registered, so a recreated
                // view passes the same id from the arguments again.
                sessionModel.setSessionId(sessionId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final SelectDeleteViewModel getViewModel ( ) {
        // The first call creates the view model in this fragment's store; later calls return the
        // same instance.
        return (SelectDeleteViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // The layout is inflated without attaching it; the returned root is handed to the fragment
        // framework.
        FragmentRedactSelectDeleteBinding inflated = ViewDataBinding.inflateInternal(inflater, dev.redact.app.R.layout.fragment_redact_select_delete, container, false, null);
        Intrinsics.checkNotNull(inflated);
        this.binding = inflated;
        // This may be the first getViewModel call, which creates the view model.
        inflated.setViewModel(this.getViewModel());
        ViewDataBinding boundView = this.binding;
        if (boundView != null) {
            // Bound expressions observe with the view's lifecycle, so they stop when the view is
            // destroyed.
            boundView.setLifecycleOwner(this.getViewLifecycleOwner());
            FragmentRedactSelectDeleteBinding currentBinding = this.binding;
            if (currentBinding != null) {
                // The first onCreateView builds the adapter. Later views get the same instance
                // from the Lazy.
                RedactedElementAdapter elementAdapter = (RedactedElementAdapter) this.adapter.getValue();
                RecyclerView recyclerView = currentBinding.list;
                recyclerView.setAdapter(elementAdapter);
                Context context = this.requireContext();
                Context viewContext = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", viewContext);
                // 16 dp is converted to pixels using the list's own context, and 24 is passed to
                // SpacingDecoration as is.
                recyclerView.addItemDecoration(new SpacingDecoration(context, (int) ThemeColors.dpToPx(viewContext, 16), 24));
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                // Zeroing all four durations makes submitList changes appear without animation.
                // When the list has no animator, this step is skipped.
                if (itemAnimator != null) {
                    itemAnimator.setChangeDuration(0L);
                    itemAnimator.setAddDuration(0L);
                    itemAnimator.setMoveDuration(0L);
                    itemAnimator.setRemoveDuration(0L);
                }
                View root = inflated.getRoot();
                Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                return root;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


}
